/*
 * Stores the given detail presenter directly in the activity's non-private presenter field, with
 * no null check.
 */
package com.sysazo.transit.global.ui.flight;

public final class FlightDeliveryDetailActivity_MembersInjector {

    public static void injectPresenter(FlightDeliveryDetailActivity target, FlightDeliveryDetailPresenter presenter) {
        target.presenter = presenter;
    }
}
