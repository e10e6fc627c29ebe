package com.sysazo.transit.global.ui.flightinput;

public final class AirportAreaSelectActivity_MembersInjector {

    /**
     * Writes presenter directly, so that field must not be private.
     */
    public static void injectPresenter(
            AirportAreaSelectActivity instance, AirportAreaSelectPresenter presenter) {
        instance.presenter = presenter;
    }
}
