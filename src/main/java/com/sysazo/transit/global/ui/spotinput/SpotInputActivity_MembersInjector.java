package com.sysazo.transit.global.ui.spotinput;

import app.util.RxBus;

/**
 * Writes straight into the fields, so presenter and tracker must stay non-private on
 * SpotInputActivity.
 */
public final class SpotInputActivity_MembersInjector {
    public static void injectPresenter(SpotInputActivity instance, SpotInputPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(SpotInputActivity instance, RxBus eventBus) {
        instance.tracker = eventBus;
    }
}
