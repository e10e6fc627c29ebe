/*
 * Sets the activity's package-private presenter and eventBus fields, which onCreate and onResume
 * use.
 */
package com.sysazo.transit.global.ui.spotmap;

import app.util.RxBus;

public abstract class SpotMapsInjector {

    public static void setPresenter(SpotMapsActivity activity, SpotMapsPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setEventBus(SpotMapsActivity activity, RxBus eventBus) {
        activity.eventBus = eventBus;
    }

}
