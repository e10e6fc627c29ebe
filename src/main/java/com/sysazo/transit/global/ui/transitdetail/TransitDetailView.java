/*
 * Declares the callbacks a presenter uses to drive the route detail screen: errors, URLs, the
 * loaded result, ads, dialogs, saved images and started intents.
 */
package com.sysazo.transit.global.ui.transitdetail;

import android.content.Intent;
import android.net.Uri;

import com.sysazo.transit.global.data.model.TransitResult;

import java.util.Map;

import app.util.Analytics;

import base.BaseView;

interface TransitDetailView extends BaseView {
	void showLoadError();

	void openUrl(String officeUrl);

	void showSnackbar();

	void setTransitResult(TransitResult result);

	void shareRoute(Analytics.AnalyticsEvent event, String category, String label, String value);

	void saveImage(Uri uri, boolean showToast);

	/**
	 * The map holds ad custom targeting pairs; the activity casts both keys and values to String.
	 */
	void loadAds(Map customTarget);

	void showPreparingDialog();

	void dismissPreparingDialog();

	void startIntent(Intent calendarIntent);

	void openImagePicker();
}
