/*
 * Holds one entry made of a long id, a createdAt string, text, a User and an optional list of
 * Image values. createdAt, text and user must be non-null, checked in that order. images alone may
 * be null, and equals and hashCode handle it null-safely.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Twitter_Item extends Twitter.Item {

  private final long id;
  private final String createdAt;
  private final String text;
  private final Twitter.User user;
  private final List<Twitter.Image> images;

  $$AutoValue_Twitter_Item(
      long id,
      String createdAt,
      String text,
      Twitter.User user,
      List<Twitter.Image> images) {
    // id is a primitive, so it needs no null check and equals compares it with ==.
    this.id = id;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    // images is stored without a null check or copy. A null list and an empty list are not equal
    // in equals.
    this.images = images;
  }

  @Override
  public long id() {
    return id;
  }

  /**
   * Declares created_at as the serialized key for this property.
   */
  @SerializedName(value = "created_at")
  @Override
  public String createdAt() {
    return createdAt;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public Twitter.User user() {
    return user;
  }

  @Override
  public List<Twitter.Image> images() {
    return images;
  }

  @Override
  public String toString() {
    return "Item{"
        + "id=" + id + ", "
        + "createdAt=" + createdAt + ", "
        + "text=" + text + ", "
        + "user=" + user + ", "
        + "images=" + images
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Twitter.Item) {
      Twitter.Item that = (Twitter.Item) o;
      return (this.id == that.id())
          && (this.createdAt.equals(that.createdAt()))
          && (this.text.equals(that.text()))
          && (this.user.equals(that.user()))
          && ((this.images == null) ? (that.images() == null) : this.images.equals(that.images()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves, the same way
    // Long.hashCode does. For example, id 5 gives 5, while id 4294967297 (high word 1, low word 1)
    // gives 0.
    h$ ^= (int) ((this.id >>> 32) ^ this.id);
    h$ *= 1000003;
    h$ ^= this.createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= this.text.hashCode();
    h$ *= 1000003;
    h$ ^= this.user.hashCode();
    h$ *= 1000003;
    h$ ^= (images == null) ? 0 : this.images.hashCode();
    return h$;
  }

}
