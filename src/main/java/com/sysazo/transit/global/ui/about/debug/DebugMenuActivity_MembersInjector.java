package com.sysazo.transit.global.ui.about.debug;

import com.sysazo.transit.global.data.local.PreferencesHelper;

/**
 * Writes preferencesHelper straight into the activity field, replacing any earlier value.
 */
public final class DebugMenuActivity_MembersInjector {
    public static void injectPreferencesHelper(DebugMenuActivity instance, PreferencesHelper preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }
}
