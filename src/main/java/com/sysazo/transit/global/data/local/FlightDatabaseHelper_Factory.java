/*
 * Supplies FlightDatabaseHelper objects through javax.inject.Provider. The static create wraps a
 * FlightDbOpenHelper provider, and newInstance calls the constructor directly. Each get() call
 * fetches a FlightDbOpenHelper and builds a new FlightDatabaseHelper, which opens its own
 * SupportSQLiteOpenHelper and BriteDatabase.
 */
package com.sysazo.transit.global.data.local;

import javax.inject.Provider;

public final class FlightDatabaseHelper_Factory implements Provider {

    private final Provider<FlightDbOpenHelper> flightDbOpenHelperProvider;

    public FlightDatabaseHelper_Factory(Provider<FlightDbOpenHelper> flightDbOpenHelperProvider) {
        this.flightDbOpenHelperProvider = flightDbOpenHelperProvider;
    }

    public static FlightDatabaseHelper_Factory create(Provider<FlightDbOpenHelper> flightDbOpenHelperProvider) {
        return new FlightDatabaseHelper_Factory(flightDbOpenHelperProvider);
    }

    public static FlightDatabaseHelper newInstance(FlightDbOpenHelper flightDbOpenHelper) {
        return new FlightDatabaseHelper(flightDbOpenHelper);
    }

    @Override
    public FlightDatabaseHelper get() {
        return newInstance(flightDbOpenHelperProvider.get());
    }
}
