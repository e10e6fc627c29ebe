/*
 * Writes the supplied presenter straight into the activity's non-private presenter field.
 */
package com.sysazo.transit.global.ui.flight;

public final class FlightActivity_MembersInjector {

    public static void injectPresenter(FlightActivity target, FlightPresenter presenter) {
        target.presenter = presenter;
    }
}
