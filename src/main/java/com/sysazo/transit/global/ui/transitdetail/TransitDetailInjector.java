/*
 * Sets the activity's presenter field directly from outside the activity.
 */
package com.sysazo.transit.global.ui.transitdetail;

public abstract class TransitDetailInjector {
    public static void injectPresenter(TransitDetailActivity activity, TransitDetailPresenter presenter) {
        activity.presenter = presenter;
    }
}
