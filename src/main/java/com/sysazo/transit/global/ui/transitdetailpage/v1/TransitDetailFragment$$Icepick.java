/*
 * Copies the five @State fields of TransitDetailFragment into a Bundle and back, each under a key
 * equal to the field name, through the helper H built with this class's name prefix and the
 * BUNDLERS map.
 */
package com.sysazo.transit.global.ui.transitdetailpage.v1;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.LocalDateTime;

public class TransitDetailFragment$$Icepick<T extends TransitDetailFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.sysazo.transit.global.ui.transitdetailpage.v1.TransitDetailFragment$$Icepick.", BUNDLERS);

  /**
   * A null state leaves every field as it is; save calls super first and restore calls it last,
   * and mDateTime is cast back because it is stored as a Serializable.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mStart = H.getParcelable(state, "mStart");
    target.mGoal = H.getParcelable(state, "mGoal");
    target.mBasis = H.getInt(state, "mBasis");
    target.mDateTime = (LocalDateTime) H.getSerializable(state, "mDateTime");
    target.mItem = H.getParcelable(state, "mItem");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mStart", target.mStart);
    H.putParcelable(state, "mGoal", target.mGoal);
    H.putInt(state, "mBasis", target.mBasis);
    H.putSerializable(state, "mDateTime", target.mDateTime);
    H.putParcelable(state, "mItem", target.mItem);
  }
}
