/*
 * Sets the activity list screen's presenter field when dependencies are injected.
 */
package com.sysazo.transit.global.ui.klook;

public final class KlookActivityListActivity_MembersInjector {

    public static void injectPresenter(KlookActivityListActivity instance, KlookActivityListPresenter presenter) {
        instance.presenter = presenter;
    }
}
