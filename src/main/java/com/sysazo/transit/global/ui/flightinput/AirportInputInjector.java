/*
 * Static setters that let code outside the class assign AirportInputActivity's two package-private
 * @Inject fields.
 */
package com.sysazo.transit.global.ui.flightinput;

import com.sysazo.transit.global.ui.flightinput.AirportInputPresenter;

import app.util.RxBus;

// Field setters used by the dependency injection component
public abstract class AirportInputInjector {

    /**
     * Sets the bus that onResume subscribes to for fixes.
     */
    public static void setLocationProvider(AirportInputActivity target, RxBus locationProvider) {
        target.locationProvider = locationProvider;
    }

    public static void setPresenter(AirportInputActivity target, AirportInputPresenter presenter) {
        target.presenter = presenter;
    }

}
