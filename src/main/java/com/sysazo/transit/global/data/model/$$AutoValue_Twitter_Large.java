/*
 * Holds a width, a height and a required resize string. A null resize fails construction with
 * NullPointerException, and equals, hashCode and toString use all three values.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_Twitter_Large extends Twitter.Large {

  private final int width;
  private final int height;
  private final String resize;

  $$AutoValue_Twitter_Large(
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
    return "Large{"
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
    if (o instanceof Twitter.Large) {
      Twitter.Large that = (Twitter.Large) o;
      // Width and height compare with == as ints. resize needs no null check because the
      // constructor rejects null.
      return (this.width == that.width())
          && (this.height == that.height())
          && (this.resize.equals(that.resize()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The int fields are XORed in as their own values, with no hashCode call, between the
    // multiplications by 1000003.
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
