package com.sysazo.transit.global.ui.spot;

import app.util.RxBus;

/**
 * Writes the fields directly, so presenter and rxBus must stay non-private in
 * HotelDetailActivity.
 */
public final class HotelDetailActivity_MembersInjector {

    public static void injectPresenter(HotelDetailActivity instance, HotelDetailPresenter hotelDetailPresenter) {
        instance.presenter = hotelDetailPresenter;
    }

    public static void injectEventBus(HotelDetailActivity instance, RxBus rxEventBus) {
        instance.rxBus = rxEventBus;
    }
}
