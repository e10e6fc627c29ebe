/*
 * Saves and restores the dialog's message resource and last shown percent in a Bundle, under keys
 * prefixed with this class name, so both survive recreation of the dialog. restore returns at once
 * on a null state, as on first creation. Both methods also run the parent injector.
 */
package com.sysazo.transit.global.ui.dialog;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DataDownloadProgressDialog$$Icepick<T extends DataDownloadProgressDialog> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.sysazo.transit.global.ui.dialog.DataDownloadProgressDialog$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mMessageRes = H.getInt(state, "mMessageRes");
    target.mBeforePercent = H.getInt(state, "mBeforePercent");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "mMessageRes", target.mMessageRes);
    H.putInt(state, "mBeforePercent", target.mBeforePercent);
  }
}
