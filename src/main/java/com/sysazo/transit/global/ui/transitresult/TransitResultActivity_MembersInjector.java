/*
 * Assigns the given presenter straight into the activity's presenter field, replacing whatever it
 * held before.
 */
package com.sysazo.transit.global.ui.transitresult;

public final class TransitResultActivity_MembersInjector {
    public static void injectPresenter(TransitResultActivity instance, TransitResultPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
