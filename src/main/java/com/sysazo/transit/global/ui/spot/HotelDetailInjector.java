/*
 * Static setters that write a HotelDetailPresenter and an RxBus directly into the package-visible
 * fields of a HotelDetailActivity.
 */
package com.sysazo.transit.global.ui.spot;

import app.util.RxBus;

public abstract class HotelDetailInjector {

    public static void injectPresenter(HotelDetailActivity instance, HotelDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(HotelDetailActivity instance, RxBus eventBus) {
        instance.rxBus = eventBus;
    }

}
