/*
 * Sets MainActivity's event bus and presenter fields from the values the caller passes, one field
 * per method.
 */
package com.sysazo.transit.global.ui.main;

import app.util.RxBus;

public final class MainActivity_MembersInjector {
    public static void injectEventBus(MainActivity mainActivity, RxBus rxEventBus) {
        mainActivity.mEventBus = rxEventBus;
    }

    public static void injectPresenter(MainActivity mainActivity, MainPresenter mainPresenter) {
        mainActivity.mPresenter = mainPresenter;
    }
}
