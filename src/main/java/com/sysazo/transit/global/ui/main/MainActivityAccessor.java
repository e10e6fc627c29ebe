/*
 * Writes dependencies straight into MainActivity's package-visible fields: the RxBus into
 * locationRelay and the SelvoNexPresenter into presenter.
 */
package com.sysazo.transit.global.ui.main;

import app.selvonex.presenter.SelvoNexPresenter;
import app.util.RxBus;

public abstract class MainActivityAccessor {

    public static void setViewModel(MainActivity activity, RxBus bus) {
        activity.locationRelay = bus;
    }

    public static void setController(MainActivity activity, SelvoNexPresenter controler) {
        activity.presenter = controler;
    }

}
