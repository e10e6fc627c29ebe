/*
 * Supplies FlightDbOpenHelper objects through javax.inject.Provider. Each get() call pulls a
 * Context from the wrapped provider and constructs a new FlightDbOpenHelper holding that Context.
 */
package com.sysazo.transit.global.data.local;

import android.content.Context;

import javax.inject.Provider;

public final class FlightDbOpenHelper_Factory implements Provider {

    private final Provider<Context> contextProvider;

    public FlightDbOpenHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static FlightDbOpenHelper_Factory create(Provider<Context> contextProvider) {
        return new FlightDbOpenHelper_Factory(contextProvider);
    }

    public static FlightDbOpenHelper newInstance(Context context) {
        return new FlightDbOpenHelper(context);
    }

    @Override
    public FlightDbOpenHelper get() {
        return newInstance(contextProvider.get());
    }
}
