package com.sysazo.transit.global.ui.flightinput;

public final class AirportCountrySelectActivity_MembersInjector {

    /**
     * Writes presenter directly, so that field must not be private.
     */
    public static void injectPresenter(
            AirportCountrySelectActivity instance, AirportCountrySelectPresenter presenter) {
        instance.presenter = presenter;
    }
}
