/*
 * Assigns the node-search presenter and the event bus into SpotInputActivity's package-private
 * fields, with one static setter for each field.
 */
package com.sysazo.transit.global.ui.spotinput;

import app.transit.nodesearch.NodeSearchPresenter;
import app.util.RxBus;

public abstract class SpotInputFieldInjector {

    public static void injectTracker(SpotInputActivity target, RxBus tracker) {
        target.tracker = tracker;
    }

    public static void injectPresenter(SpotInputActivity target, NodeSearchPresenter presenter) {
        target.presenter = presenter;
    }
}
