package com.sysazo.transit.global.ui.about;

import com.sysazo.transit.global.data.DataManager;

/**
 * Writes dataManager straight into the activity field, replacing any earlier value.
 */
public final class AboutActivity_MembersInjector {
    public static void injectDataManager(AboutActivity instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
