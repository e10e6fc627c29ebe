/*
 * Assigns the presenter and event bus straight into the activity's fields, which therefore cannot
 * be private.
 */
package com.sysazo.transit.global.ui.spot;

import app.util.RxBus;

public final class StationDetailActivity_MembersInjector {

    public static void injectPresenter(final StationDetailActivity activity, final StationDetailPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectEventBus(final StationDetailActivity activity, final RxBus eventBus) {
        activity.eventBus = eventBus;
    }
}
