/*
 * Holds a width, a height and a required resize string. Construction rejects a null resize with
 * NullPointerException, and all three values drive equals, hashCode and toString.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_Twitter_Small extends Twitter.Small {

  private final int width;
  private final int height;
  private final String resize;

  $$AutoValue_Twitter_Small(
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
    return "Small{"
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
    if (o instanceof Twitter.Small) {
      Twitter.Small that = (Twitter.Small) o;
      // The int comparisons come first and short-circuit before the String comparison. resize is
      // never null, so no null branch is needed.
      return (this.width == that.width())
          && (this.height == that.height())
          && (this.resize.equals(that.resize()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The width and height ints enter the hash directly, and resize enters through its String
    // hash, each after a multiply by 1000003.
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
