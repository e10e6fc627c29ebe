/*
 * Declares the callbacks the presenter uses to drive the detail screen: deliver the route result,
 * show progress or errors, load ads, and open a URI or intent.
 */
package com.sysazo.transit.global.ui.transitdetail.v1;

import android.content.Intent;
import android.net.Uri;

import com.sysazo.transit.global.data.model.TransitResultV1;

import java.util.Map;

import base.BaseView;

interface TransitDetailView extends BaseView {
    void showError();
    void setTransitResult(TransitResultV1 transitResult);
    void loadAd(Map<String, String> customTargeting);
    void showProgress();
    void hideProgress();
    void openIntent(Intent intent);
    void openUri(Uri uri);
}
