/*
 * Groups four required size entries, thumb, small, medium and large, each holding a width, a
 * height and a resize value. The constructor checks them in that order and throws
 * NullPointerException naming the first null one. A Sizes therefore never has a missing entry, and
 * equals and hashCode call into each entry without guards.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Twitter_Sizes extends Twitter.Sizes {

  private final Twitter.Thumb thumb;
  private final Twitter.Small small;
  private final Twitter.Medium medium;
  private final Twitter.Large large;

  $$AutoValue_Twitter_Sizes(
      Twitter.Thumb thumb,
      Twitter.Small small,
      Twitter.Medium medium,
      Twitter.Large large) {
    if (thumb == null) {
      throw new NullPointerException("Null thumb");
    }
    this.thumb = thumb;
    if (small == null) {
      throw new NullPointerException("Null small");
    }
    this.small = small;
    if (medium == null) {
      throw new NullPointerException("Null medium");
    }
    this.medium = medium;
    if (large == null) {
      throw new NullPointerException("Null large");
    }
    this.large = large;
  }

  @Override
  public Twitter.Thumb thumb() {
    return thumb;
  }

  @Override
  public Twitter.Small small() {
    return small;
  }

  /**
   * The annotation declares the serialized key "midium" for this property. It differs from the
   * method name, so the key and the method name must not be assumed to match.
   */
  @SerializedName(value = "midium")
  @Override
  public Twitter.Medium medium() {
    return medium;
  }

  @Override
  public Twitter.Large large() {
    return large;
  }

  @Override
  public String toString() {
    return "Sizes{"
        + "thumb=" + thumb + ", "
        + "small=" + small + ", "
        + "medium=" + medium + ", "
        + "large=" + large
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Twitter.Sizes) {
      Twitter.Sizes that = (Twitter.Sizes) o;
      // Equality delegates to each entry's own equals, in the order thumb, small, medium, large,
      // and stops at the first mismatch.
      return (this.thumb.equals(that.thumb()))
          && (this.small.equals(that.small()))
          && (this.medium.equals(that.medium()))
          && (this.large.equals(that.large()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each entry's hashCode is mixed in with the shared multiply-by-1000003-then-XOR scheme, so a
    // change to any one size changes this hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.thumb.hashCode();
    h$ *= 1000003;
    h$ ^= this.small.hashCode();
    h$ *= 1000003;
    h$ ^= this.medium.hashCode();
    h$ *= 1000003;
    h$ ^= this.large.hashCode();
    return h$;
  }

}
