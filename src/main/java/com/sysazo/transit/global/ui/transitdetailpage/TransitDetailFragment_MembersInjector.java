/*
 * Assigns the given presenter straight into the fragment's package-private presenter field, with
 * no check.
 */
package com.sysazo.transit.global.ui.transitdetailpage;

public final class TransitDetailFragment_MembersInjector {

    public static void injectPresenter(TransitDetailFragment instance, TransitDetailPagePresenter presenter) {
        instance.presenter = presenter;
    }
}
