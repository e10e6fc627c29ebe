/*
 * Assigns an event bus and a presenter straight into a StationDetailActivity's fields, with one
 * static setter for each field.
 */
package com.sysazo.transit.global.ui.spot;

import app.util.RxBus;

public abstract class StationDetailFieldInjector {

    public static void injectTracker(StationDetailActivity target, RxBus tracker) {
        target.eventBus = tracker;
    }

    public static void injectPresenter(StationDetailActivity target, StationDetailPresenter presenter) {
        target.presenter = presenter;
    }
}
