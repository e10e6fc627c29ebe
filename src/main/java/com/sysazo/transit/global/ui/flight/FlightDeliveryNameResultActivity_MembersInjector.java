/*
 * Puts the given presenter straight into the result activity's non-private presenter field, with
 * no null check.
 */
package com.sysazo.transit.global.ui.flight;

public final class FlightDeliveryNameResultActivity_MembersInjector {

    public static void injectPresenter(FlightDeliveryNameResultActivity target, FlightDeliveryNameResultPresenter presenter) {
        target.presenter = presenter;
    }
}
