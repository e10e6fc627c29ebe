/*
 * Assigns a TransitDataRepository to WebViewActivity's package-private presenter field from
 * outside the activity.
 */
package com.sysazo.transit.global.ui.web;

import app.transit.data.TransitDataRepository;

public abstract class WebViewInjector {

    public static void injectPresenter(WebViewActivity activity, TransitDataRepository presenter) {
        activity.presenter = presenter;
    }
}
