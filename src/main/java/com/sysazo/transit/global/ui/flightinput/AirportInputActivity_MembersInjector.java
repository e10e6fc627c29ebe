package com.sysazo.transit.global.ui.flightinput;

import com.sysazo.transit.global.util.RxEventBus;

public final class AirportInputActivity_MembersInjector {

    /**
     * Both injectors write fields directly, so mPresenter and mEventBus must not be private.
     */
    public static void injectPresenter(
            AirportInputActivity instance, AirportInputPresenter presenter) {
        instance.mPresenter = presenter;
    }

    public static void injectEventBus(AirportInputActivity instance, RxEventBus eventBus) {
        instance.mEventBus = eventBus;
    }
}
