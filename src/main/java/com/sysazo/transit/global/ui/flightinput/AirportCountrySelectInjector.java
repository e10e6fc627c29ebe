package com.sysazo.transit.global.ui.flightinput;

import com.sysazo.transit.global.ui.flightinput.AirportCountrySelectPresenter;

// Field setter used by the dependency injection component
public abstract class AirportCountrySelectInjector {

    /**
     * This writes the package-private field directly, so the field must not become private.
     */
    public static void setPresenter(AirportCountrySelectActivity target, AirportCountrySelectPresenter presenter) {
        target.presenter = presenter;
    }

}
