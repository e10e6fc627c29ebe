/*
 * Copies the dialog's three @State fields into a Bundle and back, keyed by each field name behind
 * the helper's class-name prefix; save writes the superclass fields first, while restore reads
 * these first.
 */
package com.sysazo.transit.global.ui.dialog;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.LocalDateTime;

public class DateTimePickerDialog$$Icepick<T extends DateTimePickerDialog> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.sysazo.transit.global.ui.dialog.DateTimePickerDialog$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle, as on first creation, leaves the fields untouched.
    if (state == null) return;
    target.mBasis = H.getInt(state, "mBasis");
    target.mDateTime = (LocalDateTime) H.getSerializable(state, "mDateTime");
    target.mType = H.getInt(state, "mType");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "mBasis", target.mBasis);
    H.putSerializable(state, "mDateTime", target.mDateTime);
    H.putInt(state, "mType", target.mType);
  }
}
