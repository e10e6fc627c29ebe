package com.sysazo.transit.global.ui.billing;

import com.sysazo.transit.global.data.DataManager;

public final class PlayBillingActivity_MembersInjector {

    /**
     * Writes the field directly, so mDataManager must not be private.
     */
    public static void injectManager(PlayBillingActivity instance, DataManager manager) {
        instance.mDataManager = manager;
    }

}
