/*
 * Sets MapChangeActivity's package-visible presenter field, which onCreate then attaches the view
 * to.
 */
package com.sysazo.transit.global.ui.mapchange;

public abstract class MapChangeInjector {

    public static void injectPresenter(MapChangeActivity activity, MapChangePresenter presenter) {
        activity.presenter = presenter;
    }

}
