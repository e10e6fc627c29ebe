/*
 * Holds five strings (datum, coord, distance, time and currency) plus a float multiple. No
 * constructor argument is checked, so every string may be null, and equals, hashCode and toString
 * are derived from all six values.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_TransitResult_Unit extends TransitResult.Unit {

  private final String datum;
  private final String coord;
  private final String distance;
  private final String time;
  private final String currency;
  private final float multiple;

  $$AutoValue_TransitResult_Unit(
      String datum,
      String coord,
      String distance,
      String time,
      String currency,
      float multiple) {
    this.datum = datum;
    this.coord = coord;
    this.distance = distance;
    this.time = time;
    this.currency = currency;
    this.multiple = multiple;
  }

  @Override
  public String datum() {
    return datum;
  }

  @Override
  public String coord() {
    return coord;
  }

  @Override
  public String distance() {
    return distance;
  }

  @Override
  public String time() {
    return time;
  }

  @Override
  public String currency() {
    return currency;
  }

  @Override
  public float multiple() {
    return multiple;
  }

  @Override
  public String toString() {
    return "Unit{"
        + "datum=" + datum + ", "
        + "coord=" + coord + ", "
        + "distance=" + distance + ", "
        + "time=" + time + ", "
        + "currency=" + currency + ", "
        + "multiple=" + multiple
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransitResult.Unit) {
      TransitResult.Unit that = (TransitResult.Unit) o;
      // Strings compare null-safely. multiple is compared by its raw bit pattern from
      // Float.floatToIntBits, so NaN equals NaN, while 0.0f and -0.0f are unequal, unlike with ==.
      return ((this.datum == null) ? (that.datum() == null) : this.datum.equals(that.datum()))
          && ((this.coord == null) ? (that.coord() == null) : this.coord.equals(that.coord()))
          && ((this.distance == null) ? (that.distance() == null) : this.distance.equals(that.distance()))
          && ((this.time == null) ? (that.time() == null) : this.time.equals(that.time()))
          && ((this.currency == null) ? (that.currency() == null) : this.currency.equals(that.currency()))
          && (Float.floatToIntBits(this.multiple) == Float.floatToIntBits(that.multiple()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-and-XOR scheme as the other models. The float enters as
    // its floatToIntBits value, which keeps the hash consistent with the bitwise equality above:
    // 0.0f contributes 0, but -0.0f contributes 0x80000000.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (datum == null) ? 0 : this.datum.hashCode();
    h$ *= 1000003;
    h$ ^= (coord == null) ? 0 : this.coord.hashCode();
    h$ *= 1000003;
    h$ ^= (distance == null) ? 0 : this.distance.hashCode();
    h$ *= 1000003;
    h$ ^= (time == null) ? 0 : this.time.hashCode();
    h$ *= 1000003;
    h$ ^= (currency == null) ? 0 : this.currency.hashCode();
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(this.multiple);
    return h$;
  }

}
