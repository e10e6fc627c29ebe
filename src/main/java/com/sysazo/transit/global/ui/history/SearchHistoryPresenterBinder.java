/*
 * Writes a given presenter straight into the activity's package-visible presenter field.
 */
package com.sysazo.transit.global.ui.history;

public abstract class SearchHistoryPresenterBinder {

    public static void injectPresenter(SearchHistoryActivity activity, SearchHistoryPresenter presenter) {
        activity.presenter = presenter;
    }
}
