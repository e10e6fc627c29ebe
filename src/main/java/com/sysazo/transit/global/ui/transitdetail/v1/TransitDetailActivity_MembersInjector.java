/*
 * Writes the given presenter straight into the activity's presenter field, with no null check.
 */
package com.sysazo.transit.global.ui.transitdetail.v1;

public final class TransitDetailActivity_MembersInjector {
    public static void injectPresenter(TransitDetailActivity instance, TransitDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
