/*
 * Holds a width, a height and a required resize string. A null resize fails construction with
 * NullPointerException, and all three values feed equals, hashCode and toString.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_Twitter_Medium extends Twitter.Medium {

  private final int width;
  private final int height;
  private final String resize;

  $$AutoValue_Twitter_Medium(
      int width,
      int height,
      String resize) {
    this.width = width;
    this.height = height;
    if (resize == null) {
      throw new NullPointerException("Null resize");
    }
    this.resize = resize;
  }

  @Override
  public int width() {
    return width;
  }

  @Override
  public int height() {
    return height;
  }

  @Override
  public String resize() {
    return resize;
  }

  @Override
  public String toString() {
    return "Medium{"
        + "width=" + width + ", "
        + "height=" + height + ", "
        + "resize=" + resize
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Twitter.Medium) {
      Twitter.Medium that = (Twitter.Medium) o;
      // The ints compare with ==. resize is compared directly because the constructor guarantees
      // it is non-null.
      return (this.width == that.width())
          && (this.height == that.height())
          && (this.resize.equals(that.resize()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The width and height ints are mixed in directly, and resize through its String hash, each
    // step preceded by a multiply by 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.width;
    h$ *= 1000003;
    h$ ^= this.height;
    h$ *= 1000003;
    h$ ^= this.resize.hashCode();
    return h$;
  }

}
