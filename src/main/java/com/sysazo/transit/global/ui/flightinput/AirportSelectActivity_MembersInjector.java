package com.sysazo.transit.global.ui.flightinput;

public final class AirportSelectActivity_MembersInjector {

    /**
     * Writes presenter directly, so that field must not be private.
     */
    public static void injectPresenter(
            AirportSelectActivity instance, AirportSelectPresenter presenter) {
        instance.presenter = presenter;
    }
}
