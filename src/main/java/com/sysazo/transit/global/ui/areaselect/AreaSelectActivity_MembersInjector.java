/*
 * Assigns an RxBus and a presenter into an AreaSelectActivity's fields, one static setter each,
 * replacing earlier values.
 */
package com.sysazo.transit.global.ui.areaselect;

import app.util.RxBus;

public final class AreaSelectActivity_MembersInjector {
    public static void injectEventBus(AreaSelectActivity instance, RxBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(AreaSelectActivity instance, AreaSelectPresenter presenter) {
        instance.presenter = presenter;
    }
}
