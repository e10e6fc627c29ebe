/*
 * Assigns a presenter to the activity's package-private field from outside the class.
 */
package com.sysazo.transit.global.ui.transitdetail.v1;

public abstract class TransitDetailInjector {
    public static void injectPresenter(TransitDetailActivity activity, TransitDetailPresenter presenter) {
        activity.presenter = presenter;
    }
}
