package com.sysazo.transit.global.ui.areaselect;

import app.util.RxBus;

/**
 * Until injectEventBus runs, the presenter's navigator stays null.
 */
public final class AreaSelectPresenter_MembersInjector {

    public static void injectEventBus(AreaSelectPresenter instance, RxBus eventBus) {
        instance.navigator = eventBus;
    }
}
