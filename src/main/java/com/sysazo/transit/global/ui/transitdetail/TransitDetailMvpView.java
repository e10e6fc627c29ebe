/*
 * Declares the transit detail view's callbacks: ad targeting key-value pairs, starting intents,
 * opening a URI with an external-app flag, showing the header or a transit result, loading and
 * error states, and finishing.
 */
package com.sysazo.transit.global.ui.transitdetail;

import android.content.Intent;
import android.net.Uri;

import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.ui.base.MvpView;

import java.util.Map;

interface TransitDetailMvpView extends MvpView {

    void showAdTargets(Map<String, String> targets);

    void startIntent(Intent intent);

    void openUri(Uri uri, boolean externalApp);

    void showHeader();

    void showTransitResult(TransitResult result);

    void showLoading();

    void hideLoading();

    void showError();

    void finishView();
}
