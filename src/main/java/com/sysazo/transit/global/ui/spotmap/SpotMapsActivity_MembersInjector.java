package com.sysazo.transit.global.ui.spotmap;

import com.sysazo.transit.global.util.RxEventBus;

/**
 * Writes straight into the fields, so presenter and eventBus must stay non-private on
 * SpotMapsActivity.
 */
public final class SpotMapsActivity_MembersInjector {
    public static void injectPresenter(SpotMapsActivity instance, SpotMapsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(SpotMapsActivity instance, RxEventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
