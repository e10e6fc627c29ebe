package com.sysazo.transit.global.ui.areaselect;

import com.sysazo.transit.global.util.RxEventBus;

/**
 * Until injectEventBus runs, the presenter's eventBus stays null.
 */
public final class AreaSelectPresenter_MembersInjector {

    public static void injectEventBus(AreaSelectPresenter instance, RxEventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
