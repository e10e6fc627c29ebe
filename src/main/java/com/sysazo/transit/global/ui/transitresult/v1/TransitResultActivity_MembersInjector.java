/*
 * Assigns a supplied presenter directly to the activity's package-visible mPresenter field.
 */
package com.sysazo.transit.global.ui.transitresult.v1;

public final class TransitResultActivity_MembersInjector {
    public static void injectPresenter(TransitResultActivity activity, TransitResultPresenter presenter) {
        activity.mPresenter = presenter;
    }
}
