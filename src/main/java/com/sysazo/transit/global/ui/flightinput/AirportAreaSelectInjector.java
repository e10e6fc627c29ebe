package com.sysazo.transit.global.ui.flightinput;

import com.sysazo.transit.global.ui.flightinput.AirportAreaSelectPresenter;

// Field setter used by the dependency injection component
public abstract class AirportAreaSelectInjector {

    /**
     * This writes the package-private field directly, so the field must not become private.
     */
    public static void setPresenter(AirportAreaSelectActivity target, AirportAreaSelectPresenter presenter) {
        target.presenter = presenter;
    }

}
