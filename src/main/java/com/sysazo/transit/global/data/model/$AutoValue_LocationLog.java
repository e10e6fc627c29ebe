/*
 * Holds fifteen immutable values, six of them strings and the rest numbers such as latitude and
 * longitude, and gives them value-based equals, hashCode and toString. The constructor rejects
 * null for each String property and stores the primitives as given, so the accessors return fields
 * directly. Because the strings are never null, equals and hashCode can call methods on them
 * without null checks. equals accepts any LocationLog and reads the other side through its
 * accessors.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_LocationLog extends LocationLog {

  private final int gpsSeq;

  private final long locationId;

  private final String platform;

  private final String service;

  private final String osVer;

  private final String appVer;

  private final String appLang;

  private final double latitude;

  private final double longitude;

  private final float accuracy;

  private final double altitude;

  private final float bearing;

  private final float speed;

  private final String provider;

  private final long timestamp;

  $AutoValue_LocationLog(
      int gpsSeq,
      long locationId,
      String platform,
      String service,
      String osVer,
      String appVer,
      String appLang,
      double latitude,
      double longitude,
      float accuracy,
      double altitude,
      float bearing,
      float speed,
      String provider,
      long timestamp) {
    // Primitives cannot be null, so only the String parameters below are checked. When several are
    // null, the order of the checks decides which message is thrown.
    this.gpsSeq = gpsSeq;
    this.locationId = locationId;
    // Failing fast here keeps every String field non-null, which equals and hashCode rely on when
    // they call methods on these fields directly.
    if (platform == null) {
      throw new NullPointerException("Null platform");
    }
    this.platform = platform;
    if (service == null) {
      throw new NullPointerException("Null service");
    }
    this.service = service;
    if (osVer == null) {
      throw new NullPointerException("Null osVer");
    }
    this.osVer = osVer;
    if (appVer == null) {
      throw new NullPointerException("Null appVer");
    }
    this.appVer = appVer;
    if (appLang == null) {
      throw new NullPointerException("Null appLang");
    }
    this.appLang = appLang;
    this.latitude = latitude;
    this.longitude = longitude;
    this.accuracy = accuracy;
    this.altitude = altitude;
    this.bearing = bearing;
    this.speed = speed;
    if (provider == null) {
      throw new NullPointerException("Null provider");
    }
    this.provider = provider;
    this.timestamp = timestamp;
  }

  @Override
  public int gpsSeq() {
    return gpsSeq;
  }

  @Override
  public long locationId() {
    return locationId;
  }

  @Override
  public String platform() {
    return platform;
  }

  @Override
  public String service() {
    return service;
  }

  @Override
  public String osVer() {
    return osVer;
  }

  @Override
  public String appVer() {
    return appVer;
  }

  @Override
  public String appLang() {
    return appLang;
  }

  @Override
  public double latitude() {
    return latitude;
  }

  @Override
  public double longitude() {
    return longitude;
  }

  @Override
  public float accuracy() {
    return accuracy;
  }

  @Override
  public double altitude() {
    return altitude;
  }

  @Override
  public float bearing() {
    return bearing;
  }

  @Override
  public float speed() {
    return speed;
  }

  @Override
  public String provider() {
    return provider;
  }

  @Override
  public long timestamp() {
    return timestamp;
  }

  /**
   * Lists all fifteen fields in declaration order; strings appear as is, and floating values use
   * Java's default decimal form.
   */
  @Override
  public String toString() {
    return "LocationLog{"
        + "gpsSeq=" + gpsSeq
        + ", locationId=" + locationId
        + ", platform=" + platform
        + ", service=" + service
        + ", osVer=" + osVer
        + ", appVer=" + appVer
        + ", appLang=" + appLang
        + ", latitude=" + latitude
        + ", longitude=" + longitude
        + ", accuracy=" + accuracy
        + ", altitude=" + altitude
        + ", bearing=" + bearing
        + ", speed=" + speed
        + ", provider=" + provider
        + ", timestamp=" + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocationLog) {
      LocationLog that = (LocationLog) o;
      // Floating fields are compared by bit pattern rather than ==, so NaN equals NaN and 0.0
      // differs from -0.0; this keeps equals consistent with hashCode.
      return (this.gpsSeq == that.gpsSeq())
           && (this.locationId == that.locationId())
           && (this.platform.equals(that.platform()))
           && (this.service.equals(that.service()))
           && (this.osVer.equals(that.osVer()))
           && (this.appVer.equals(that.appVer()))
           && (this.appLang.equals(that.appLang()))
           && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude()))
           && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude()))
           && (Float.floatToIntBits(this.accuracy) == Float.floatToIntBits(that.accuracy()))
           && (Double.doubleToLongBits(this.altitude) == Double.doubleToLongBits(that.altitude()))
           && (Float.floatToIntBits(this.bearing) == Float.floatToIntBits(that.bearing()))
           && (Float.floatToIntBits(this.speed) == Float.floatToIntBits(that.speed()))
           && (this.provider.equals(that.provider()))
           && (this.timestamp == that.timestamp());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and xors in one field, in the same order as equals; int
    // overflow simply wraps around.
    int h = 1;
    h *= 1000003;
    h ^= this.gpsSeq;
    h *= 1000003;
    // A long is folded by xoring its high 32 bits into the low ones, and the compound assignment
    // keeps only the low 32 bits. For example, locationId 0x100000001 gives 1 ^ 0x100000001 =
    // 0x100000000, whose low 32 bits are zero, so that value adds nothing to h.
    h ^= (this.locationId >>> 32) ^ this.locationId;
    h *= 1000003;
    h ^= this.platform.hashCode();
    h *= 1000003;
    h ^= this.service.hashCode();
    h *= 1000003;
    h ^= this.osVer.hashCode();
    h *= 1000003;
    h ^= this.appVer.hashCode();
    h *= 1000003;
    h ^= this.appLang.hashCode();
    h *= 1000003;
    // Doubles are first turned into their raw bits and then folded like longs, which matches the
    // bit comparison in equals.
    h ^= (Double.doubleToLongBits(this.latitude) >>> 32) ^ Double.doubleToLongBits(this.latitude);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.longitude) >>> 32) ^ Double.doubleToLongBits(this.longitude);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.accuracy);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.altitude) >>> 32) ^ Double.doubleToLongBits(this.altitude);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.bearing);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.speed);
    h *= 1000003;
    h ^= this.provider.hashCode();
    h *= 1000003;
    h ^= (this.timestamp >>> 32) ^ this.timestamp;
    return h;
  }
}
