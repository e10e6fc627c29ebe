/*
 * Holds a display URL, a URL and a Sizes value, all required. The constructor throws
 * NullPointerException naming the first null argument, checked in the order displayUrl, url,
 * sizes.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Twitter_Image extends Twitter.Image {

  private final String displayUrl;
  private final String url;
  private final Twitter.Sizes sizes;

  $$AutoValue_Twitter_Image(
      String displayUrl,
      String url,
      Twitter.Sizes sizes) {
    if (displayUrl == null) {
      throw new NullPointerException("Null displayUrl");
    }
    this.displayUrl = displayUrl;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (sizes == null) {
      throw new NullPointerException("Null sizes");
    }
    this.sizes = sizes;
  }

  /**
   * Declares display_url as the serialized key for this property; url and sizes carry no
   * annotation.
   */
  @SerializedName(value = "display_url")
  @Override
  public String displayUrl() {
    return displayUrl;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public Twitter.Sizes sizes() {
    return sizes;
  }

  @Override
  public String toString() {
    return "Image{"
        + "displayUrl=" + displayUrl + ", "
        + "url=" + url + ", "
        + "sizes=" + sizes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Twitter.Image) {
      Twitter.Image that = (Twitter.Image) o;
      // No null branches are needed because all three fields are guaranteed non-null. Equality
      // here, like the hash below, recurses into Sizes and, through it, into each size entry.
      return (this.displayUrl.equals(that.displayUrl()))
          && (this.url.equals(that.url()))
          && (this.sizes.equals(that.sizes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.displayUrl.hashCode();
    h$ *= 1000003;
    h$ ^= this.url.hashCode();
    h$ *= 1000003;
    h$ ^= this.sizes.hashCode();
    return h$;
  }

}
