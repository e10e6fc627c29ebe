package com.sysazo.transit.global.ui.spot;

import com.sysazo.transit.global.util.RxEventBus;

/**
 * Writes the fields directly, so mPresenter and mEventBus must stay non-private in
 * HotelDetailActivity.
 */
public final class HotelDetailActivity_MembersInjector {

    public static void injectPresenter(HotelDetailActivity instance, HotelDetailPresenter hotelDetailPresenter) {
        instance.mPresenter = hotelDetailPresenter;
    }

    public static void injectEventBus(HotelDetailActivity instance, RxEventBus rxEventBus) {
        instance.mEventBus = rxEventBus;
    }
}
