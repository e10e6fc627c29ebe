/*
 * Supplies PreferencesHelper objects through javax.inject.Provider. Each get() call pulls a
 * Context from the wrapped provider and builds a new PreferencesHelper on that Context's default
 * preferences.
 */
package com.sysazo.transit.global.data.local;

import android.content.Context;

import javax.inject.Provider;

public final class PreferencesHelper_Factory implements Provider {

    private final Provider<Context> contextProvider;

    public PreferencesHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferencesHelper_Factory create(Provider<Context> contextProvider) {
        return new PreferencesHelper_Factory(contextProvider);
    }

    public static PreferencesHelper newInstance(Context context) {
        return new PreferencesHelper(context);
    }

    @Override
    public PreferencesHelper get() {
        return newInstance(contextProvider.get());
    }
}
