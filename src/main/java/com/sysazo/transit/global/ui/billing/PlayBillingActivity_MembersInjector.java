package com.sysazo.transit.global.ui.billing;

import app.transit.data.TransitDataRepository;

public final class PlayBillingActivity_MembersInjector {

    /**
     * Writes the field directly, so dataManager must not be private.
     */
    public static void injectManager(PlayBillingActivity instance, TransitDataRepository manager) {
        instance.dataManager = manager;
    }

}
