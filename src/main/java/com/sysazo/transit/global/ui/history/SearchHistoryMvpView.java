/*
 * Lists the callbacks a search history presenter uses to drive its screen: the loading, error,
 * empty and result states, history rows, a login prompt, deletion feedback and going back.
 */
package com.sysazo.transit.global.ui.history;

import com.sysazo.transit.global.ui.base.MvpView;
import com.sysazo.transit.global.ui.widget.adapter.SearchHistoryRVAdapter;

import java.util.List;

interface SearchHistoryMvpView extends MvpView {

    void showListContent();

    void showLoading();

    void hideLoading();

    void showLoadError();

    void showEmptyHistory();

    void showSearchResult();

    void goBack();

    void showHistoryItems(List<SearchHistoryRVAdapter.Model> models);

    void showLoginRequired();

    void onHistoryDeleted();
}
