/*
 * Holds a width, a height and a required resize string. A null resize fails the constructor with
 * NullPointerException, and equals, hashCode and toString cover all three values.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_Twitter_Thumb extends Twitter.Thumb {

  private final int width;
  private final int height;
  private final String resize;

  $$AutoValue_Twitter_Thumb(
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
    return "Thumb{"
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
    if (o instanceof Twitter.Thumb) {
      Twitter.Thumb that = (Twitter.Thumb) o;
      // The ints compare with ==, then resize with equals. resize is never null, because the
      // constructor rejects null.
      return (this.width == that.width())
          && (this.height == that.height())
          && (this.resize.equals(that.resize()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Width and height are XORed in as plain ints, and resize through String.hashCode, with a
    // multiply by 1000003 before each step.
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
