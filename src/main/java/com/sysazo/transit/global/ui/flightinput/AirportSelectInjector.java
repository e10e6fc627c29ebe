package com.sysazo.transit.global.ui.flightinput;

import com.sysazo.transit.global.ui.flightinput.AirportSelectPresenter;

// Field setter used by the dependency injection component
public abstract class AirportSelectInjector {

    /**
     * This writes the package-private field directly, so the field must not become private.
     */
    public static void setPresenter(AirportSelectActivity target, AirportSelectPresenter presenter) {
        target.presenter = presenter;
    }

}
