/*
 * Saves and restores the name result activity's flight number, airline, date-time and flight item
 * in a Bundle, and chains to the base activity's state handler. The date-time is stored as a
 * Serializable, and the airline and item are stored as Parcelables.
 */
package com.sysazo.transit.global.ui.flight;

import android.os.Bundle;

import com.sysazo.transit.global.ui.base.BaseActivity$$Icepick;

import icepick.Bundler;
import icepick.Injector;

public class FlightDeliveryNameResultActivity$$Icepick<T extends FlightDeliveryNameResultActivity> extends BaseActivity$$Icepick<T> {
  private static final java.util.Map<String, Bundler<?>> BUNDLERS = new java.util.HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.sysazo.transit.global.ui.flight.FlightDeliveryNameResultActivity$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore, so the fields keep their current values.
    if (state == null) {
      return;
    }
    target.mNo = H.getString(state, "mNo");
    target.mAirline = H.getParcelable(state, "mAirline");
    target.mDateTime = (org.threeten.bp.LocalDateTime) H.getSerializable(state, "mDateTime");
    target.mFlightInfo = H.getParcelable(state, "mFlightInfo");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The base state is written first. The keys written here must match those read in restore.
    super.save(target, state);
    H.putString(state, "mNo", target.mNo);
    H.putParcelable(state, "mAirline", target.mAirline);
    H.putSerializable(state, "mDateTime", target.mDateTime);
    H.putParcelable(state, "mFlightInfo", target.mFlightInfo);
  }
}
