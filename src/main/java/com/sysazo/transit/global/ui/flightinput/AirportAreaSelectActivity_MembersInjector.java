package com.sysazo.transit.global.ui.flightinput;

public final class AirportAreaSelectActivity_MembersInjector {

    /**
     * Writes mPresenter directly, so that field must not be private.
     */
    public static void injectPresenter(
            AirportAreaSelectActivity instance, AirportAreaSelectPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
