/*
 * Saves and restores the fragment's two @State fields, the selected airline and the chosen
 * date-time, through a Bundle. save writes the parent state first, then puts the airline as a
 * Parcelable and the date as a Serializable under keys named after the fields. restore reads them
 * back with the same keys and casts them to their field types.
 */
package com.sysazo.transit.global.ui.flightpage;

import android.os.Bundle;

import com.sysazo.transit.global.data.model.AirlineName;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.LocalDateTime;

public class FlightDeliveryNameFragment$$Icepick<T extends FlightDeliveryNameFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.sysazo.transit.global.ui.flightpage.FlightDeliveryNameFragment$$Icepick.", BUNDLERS);
  @Override public void restore(final T target, Bundle state) {
    // A null bundle means there is no saved state, so the fields keep their current values.
    if (state == null) return;
    target.mAirline = (AirlineName.SelectByCode) H.getParcelable(state, "mAirline");
    target.mDateTime = (LocalDateTime) H.getSerializable(state, "mDateTime");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mAirline", target.mAirline);
    H.putSerializable(state, "mDateTime", target.mDateTime);
  }

}
