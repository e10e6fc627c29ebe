package com.sysazo.transit.global.ui.transitdetail.v1;

import android.content.Intent;
import android.net.Uri;

import com.sysazo.transit.global.data.model.TransitResultV1;
import com.sysazo.transit.global.ui.base.MvpView;

import java.util.Map;

/**
 * Screen-side calls the presenter makes: show or hide progress, show a screenshot URI, a transit
 * result, string key-value info or an error, and launch a calendar Intent.
 */
interface TransitDetailMvpView extends MvpView {
    void showProgress();

    void hideProgress();

    void showScreenShot(Uri uri);

    void showResult(TransitResultV1 transitResultV1);

    void showInfoMap(Map<String, String> infoMap);

    void showError();

    void launchCalendar(Intent intent);
}
