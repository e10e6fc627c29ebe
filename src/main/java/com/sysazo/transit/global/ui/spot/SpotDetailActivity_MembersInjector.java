package com.sysazo.transit.global.ui.spot;

/**
 * Sets mPresenter directly, so the field must stay non-private.
 */
public final class SpotDetailActivity_MembersInjector {

    public static void injectPresenter(SpotDetailActivity instance, SpotDetailPresenter spotDetailPresenter) {
        instance.mPresenter = spotDetailPresenter;
    }
}
