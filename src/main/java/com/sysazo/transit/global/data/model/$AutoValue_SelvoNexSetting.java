/*
 * Immutable pair of a string-to-string map and a list of SelvoNexSetting.SelvoNex entries, both of
 * which must be non-null. The constructor keeps the references it is given without copying them. A
 * later change to that map or list therefore shows through country(), railMaps(), toString, equals
 * and hashCode.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;
import java.util.Map;

abstract class $AutoValue_SelvoNexSetting extends SelvoNexSetting {

  private final Map<String, String> country;
  private final List<SelvoNexSetting.SelvoNex> railMaps;

  $AutoValue_SelvoNexSetting(
      Map<String, String> country,
      List<SelvoNexSetting.SelvoNex> railMaps) {
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
    if (railMaps == null) {
      throw new NullPointerException("Null railMaps");
    }
    this.railMaps = railMaps;
  }

  @Override
  public Map<String, String> country() {
    return country;
  }

  @Override
  public List<SelvoNexSetting.SelvoNex> railMaps() {
    return railMaps;
  }

  @Override
  public String toString() {
    return "SelvoNexSetting{"
        + "country=" + country + ", "
        + "railMaps=" + railMaps
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SelvoNexSetting) {
      SelvoNexSetting that = (SelvoNexSetting) o;
      // Map equality ignores entry order, but list equality does not: the same rail maps in a
      // different order make two settings unequal.
      return (this.country.equals(that.country()))
           && (this.railMaps.equals(that.railMaps()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= country.hashCode();
    h$ *= 1000003;
    h$ ^= railMaps.hashCode();
    return h$;
  }

}
