package com.sysazo.transit.global.ui.about.debug;

import airline.data.PreferencesStore;
import com.sysazo.transit.global.data.local.PreferencesHelper;

/**
 * Writes a PreferencesStore into the activity field settings, replacing any earlier value. It
 * reads the same default preferences as the given helper.
 */
public final class DebugMenuActivity_MembersInjector {
    public static void injectPreferencesHelper(DebugMenuActivity instance, PreferencesHelper preferencesHelper) {
        instance.settings = new PreferencesStore(instance.getApplicationContext());
    }
}
