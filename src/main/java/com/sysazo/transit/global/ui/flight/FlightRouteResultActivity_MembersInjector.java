/*
 * Sets a FlightRouteResultActivity's presenter field directly, so that field cannot be private.
 */
package com.sysazo.transit.global.ui.flight;

public final class FlightRouteResultActivity_MembersInjector {

    public static void injectPresenter(
            FlightRouteResultActivity instance, FlightRouteResultPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
