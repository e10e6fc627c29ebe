package com.sysazo.transit.global.ui.spotinput;

import com.sysazo.transit.global.util.RxEventBus;

/**
 * Writes straight into the fields, so presenter and eventBus must stay non-private on
 * SpotInputActivity.
 */
public final class SpotInputActivity_MembersInjector {
    public static void injectPresenter(SpotInputActivity instance, SpotInputPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(SpotInputActivity instance, RxEventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
