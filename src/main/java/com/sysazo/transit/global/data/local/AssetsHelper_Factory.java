/*
 * Supplies AssetsHelper objects through javax.inject.Provider. Each get() call asks the wrapped
 * provider for a Context and builds a new AssetsHelper from it, so separate calls give separate
 * instances.
 */
package com.sysazo.transit.global.data.local;

import android.content.Context;

import javax.inject.Provider;

public final class AssetsHelper_Factory implements Provider {

    private final Provider<Context> contextProvider;

    public AssetsHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AssetsHelper_Factory create(Provider<Context> contextProvider) {
        return new AssetsHelper_Factory(contextProvider);
    }

    public static AssetsHelper newInstance(Context context) {
        return new AssetsHelper(context);
    }

    @Override
    public AssetsHelper get() {
        return newInstance(contextProvider.get());
    }
}
