/*
 * Assigns SpotMapsActivity's presenter and eventBus fields directly, one field per static method,
 * so both fields must stay non-private.
 */
package com.sysazo.transit.global.ui.spotmap;

import app.util.RxBus;

public final class SpotMapsActivity_MembersInjector {
    public static void injectPresenter(SpotMapsActivity instance, SpotMapsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(SpotMapsActivity instance, RxBus eventBus) {
        instance.eventBus = eventBus;
    }
}
