/*
 * Callbacks the presenter uses to drive the station screen: rows and scroll target, spinner, error
 * banner, station count and purchase tracking.
 */
package com.sysazo.transit.global.ui.stationlist;

import java.util.List;

import app.util.Analytics;

import base.BaseView;

interface StationListView extends BaseView {
	void showStations(List items, int selectedIndex);
	void showLoading();
	void hideLoading();
	void hideError();
	void showError();
	void onStationCount(int total);
	void openPurchase(String url, Analytics.AnalyticsEvent event, String country, String categoryId);
}
