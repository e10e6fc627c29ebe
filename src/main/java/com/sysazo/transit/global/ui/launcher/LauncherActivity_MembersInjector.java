/*
 * Stores the injected presenter in the launcher screen's presenter field.
 */
package com.sysazo.transit.global.ui.launcher;

public final class LauncherActivity_MembersInjector {

    public static void injectPresenter(LauncherActivity instance, LauncherPresenter presenter) {
        instance.presenter = presenter;
    }
}
