/*
 * Saves mActivityId into a Bundle and restores it for BaseActivity subclasses. save writes it
 * after the parent injector has saved its state, and restore reads it before the parent restores.
 * The helper is built with a key prefix and a bundler map that nothing here fills, since only a
 * primitive long is stored.
 */
package com.sysazo.transit.global.ui.base;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BaseActivity$$Icepick<T extends BaseActivity> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final Injector.Helper H = new Injector.Helper("com.sysazo.transit.global.ui.base.BaseActivity$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        // A null bundle means there is no saved state, so mActivityId keeps the value it already
        // has.
        if (state == null) {
            return;
        }
        target.mActivityId = H.getLong(state, "mActivityId");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        H.putLong(state, "mActivityId", target.mActivityId);
    }
}
