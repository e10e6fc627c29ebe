/*
 * Callbacks the presenter uses to drive the spot map screen: error toast, map padding, analytics
 * sharing and street view.
 */
package com.sysazo.transit.global.ui.spotmap;

import app.util.Analytics;

import base.BaseView;

interface SpotMapsView extends BaseView {

    void showLocationError();

    void showMapPadding(int paddingTop, int height);

    void shareSpot(String label, Analytics.AnalyticsEvent event, String area);

    void openStreetView();

}
