/*
 * Assigns the given presenter to the search history screen's presenter field during injection.
 */
package com.sysazo.transit.global.ui.history;

public final class SearchHistoryActivity_MembersInjector {

    public static void injectPresenter(SearchHistoryActivity instance, SearchHistoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
