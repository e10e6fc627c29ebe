/*
 * Sets an AreaSelectPresenter's package-private navigator from outside the class, so its download
 * callbacks can post results.
 */
package com.sysazo.transit.global.ui.areaselect;

import app.util.RxBus;

public abstract class AreaSelectPresenterBinder {

    public static void injectNavigator(AreaSelectPresenter presenter, RxBus navigator) {
        presenter.navigator = navigator;
    }

}
