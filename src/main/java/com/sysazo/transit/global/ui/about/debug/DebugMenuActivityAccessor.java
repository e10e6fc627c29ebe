/*
 * Lets same-package code assign DebugMenuActivity's package-private settings store.
 */
package com.sysazo.transit.global.ui.about.debug;

import airline.data.PreferencesStore;

public abstract class DebugMenuActivityAccessor {

    public static void setSettings(DebugMenuActivity object, PreferencesStore settings) {
        object.settings = settings;
    }

}
