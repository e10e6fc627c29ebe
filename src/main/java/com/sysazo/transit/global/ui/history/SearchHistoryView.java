/*
 * Callbacks the presenter invokes on the history screen through getView() casts: they switch
 * between the progress, list and empty states, navigate away, and pass on analytics events.
 */
package com.sysazo.transit.global.ui.history;

import base.BaseView;

import app.home.list.ScheduleListAdapter;

import app.util.Analytics;

import java.util.List;

interface SearchHistoryView extends BaseView {
	void updateEmptyState();
	void showEmptyState();
	void showProgress();
	void hideProgress();
	void onLoadError();
	void trackEvent(String seve, Analytics.AnalyticsEvent event, String selectedGageID);
	void goBack();
	void navigateToMain();
	void showHistory(List<ScheduleListAdapter.ScheduleItem> items);
	void navigateToWalkThrough();
	void showHistoryList();
}
