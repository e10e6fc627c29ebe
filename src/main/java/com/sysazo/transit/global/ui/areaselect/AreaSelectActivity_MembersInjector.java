package com.sysazo.transit.global.ui.areaselect;

import com.sysazo.transit.global.util.RxEventBus;

/**
 * Writes eventBus and presenter directly into the activity, replacing any earlier values.
 */
public final class AreaSelectActivity_MembersInjector {
    public static void injectEventBus(AreaSelectActivity instance, RxEventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(AreaSelectActivity instance, AreaSelectPresenter presenter) {
        instance.presenter = presenter;
    }
}
