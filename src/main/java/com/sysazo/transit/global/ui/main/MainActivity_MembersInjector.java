package com.sysazo.transit.global.ui.main;

import com.sysazo.transit.global.util.RxEventBus;

/**
 * Writes dependencies straight into MainActivity fields, so those fields cannot be private.
 */
public final class MainActivity_MembersInjector {
    public static void injectEventBus(MainActivity mainActivity, RxEventBus rxEventBus) {
        mainActivity.mEventBus = rxEventBus;
    }

    public static void injectPresenter(MainActivity mainActivity, MainPresenter mainPresenter) {
        mainActivity.mPresenter = mainPresenter;
    }
}
