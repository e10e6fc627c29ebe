package com.sysazo.transit.global.ui.spot;

/**
 * Sets presenter directly, so the field must stay non-private.
 */
public final class SpotDetailActivity_MembersInjector {

    public static void injectPresenter(SpotDetailActivity instance, SpotDetailPresenter spotDetailPresenter) {
        instance.presenter = spotDetailPresenter;
    }
}
