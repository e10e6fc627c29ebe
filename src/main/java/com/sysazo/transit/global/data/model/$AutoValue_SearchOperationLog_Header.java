/*
 * Immutable holder for six string values, each paired through an annotation with a declared
 * hyphenated key. The constructor refuses null for each of them, which lets toString, equals and
 * hashCode use the fields directly. equals and hashCode walk the six values in the same order, so
 * values that are equal under equals share a hash code.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SearchOperationLog_Header extends SearchOperationLog.Header {

  private final String gpsSeq;
  private final String platform;
  private final String osVer;
  private final String service;
  private final String appVer;
  private final String deviceLang;

  /**
   * Validation follows parameter order and stops at the first null. An empty string passes,
   * because only null is rejected.
   */
  $AutoValue_SearchOperationLog_Header(
      String gpsSeq,
      String platform,
      String osVer,
      String service,
      String appVer,
      String deviceLang) {
    if (gpsSeq == null) {
      throw new NullPointerException("Null gpsSeq");
    }
    this.gpsSeq = gpsSeq;
    if (platform == null) {
      throw new NullPointerException("Null platform");
    }
    this.platform = platform;
    if (osVer == null) {
      throw new NullPointerException("Null osVer");
    }
    this.osVer = osVer;
    if (service == null) {
      throw new NullPointerException("Null service");
    }
    this.service = service;
    if (appVer == null) {
      throw new NullPointerException("Null appVer");
    }
    this.appVer = appVer;
    if (deviceLang == null) {
      throw new NullPointerException("Null deviceLang");
    }
    this.deviceLang = deviceLang;
  }

  /**
   * The annotation declares x-nt-gps-seq as this value's key. Each accessor in this class declares
   * one such key.
   */
  @SerializedName("x-nt-gps-seq")
  @Override
  public String gpsSeq() {
    return gpsSeq;
  }

  @SerializedName("x-nt-platform")
  @Override
  public String platform() {
    return platform;
  }

  @SerializedName("x-nt-os-ver")
  @Override
  public String osVer() {
    return osVer;
  }

  @SerializedName("x-nt-service")
  @Override
  public String service() {
    return service;
  }

  @SerializedName("x-nt-app-ver")
  @Override
  public String appVer() {
    return appVer;
  }

  /**
   * The declared key says app-lang while the accessor is deviceLang(). Code that looks the value
   * up by key must use x-nt-app-lang.
   */
  @SerializedName("x-nt-app-lang")
  @Override
  public String deviceLang() {
    return deviceLang;
  }

  @Override
  public String toString() {
    return "Header{"
        + "gpsSeq=" + gpsSeq + ", "
        + "platform=" + platform + ", "
        + "osVer=" + osVer + ", "
        + "service=" + service + ", "
        + "appVer=" + appVer + ", "
        + "deviceLang=" + deviceLang
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any SearchOperationLog.Header implementation and reads it through its accessors.
    // String comparison is case-sensitive, so platform values "Android" and "android" differ.
    if (o instanceof SearchOperationLog.Header) {
      SearchOperationLog.Header that = (SearchOperationLog.Header) o;
      return (this.gpsSeq.equals(that.gpsSeq()))
           && (this.platform.equals(that.platform()))
           && (this.osVer.equals(that.osVer()))
           && (this.service.equals(that.service()))
           && (this.appVer.equals(that.appVer()))
           && (this.deviceLang.equals(that.deviceLang()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same fold as the other records, multiplying by 1000003 and then XORing, over the
    // six strings in declaration order. Because each step multiplies what came before, swapping
    // two values between fields usually changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= gpsSeq.hashCode();
    h$ *= 1000003;
    h$ ^= platform.hashCode();
    h$ *= 1000003;
    h$ ^= osVer.hashCode();
    h$ *= 1000003;
    h$ ^= service.hashCode();
    h$ *= 1000003;
    h$ ^= appVer.hashCode();
    h$ *= 1000003;
    h$ ^= deviceLang.hashCode();
    return h$;
  }

}
