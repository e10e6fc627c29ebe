package com.sysazo.transit.global.ui.about;

import app.transit.data.TransitDataRepository;

/**
 * Writes the repository straight into the activity field component, replacing any earlier value.
 */
public final class AboutActivity_MembersInjector {
    public static void injectDataManager(AboutActivity instance, TransitDataRepository dataManager) {
        instance.component = dataManager;
    }
}
