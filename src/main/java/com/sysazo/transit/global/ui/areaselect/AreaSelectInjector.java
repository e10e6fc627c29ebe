/*
 * Assigns the presenter and event bus into AreaSelectActivity's package-private fields, which the
 * activity uses from onCreate onward.
 */
package com.sysazo.transit.global.ui.areaselect;

import app.util.RxBus;

public abstract class AreaSelectInjector {

    public static void injectPresenter(AreaSelectActivity target, AreaSelectPresenter injected) {
        target.presenter = injected;
    }

    public static void injectEventBus(AreaSelectActivity target, RxBus injected) {
        target.eventBus = injected;
    }
}
