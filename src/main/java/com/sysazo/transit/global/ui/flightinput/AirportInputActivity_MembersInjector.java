package com.sysazo.transit.global.ui.flightinput;

import app.util.RxBus;

public final class AirportInputActivity_MembersInjector {

    /**
     * Both injectors write fields directly, so presenter and locationProvider must not be private.
     */
    public static void injectPresenter(
            AirportInputActivity instance, AirportInputPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(AirportInputActivity instance, RxBus eventBus) {
        instance.locationProvider = eventBus;
    }
}
