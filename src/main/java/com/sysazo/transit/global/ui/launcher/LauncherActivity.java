/*
 * Entry screen that decides where the app starts. onCreate attaches the presenter and asks it to
 * observe progress, check the version and handle the launching intent. The presenter then calls
 * one of the LauncherMvpView methods. Each method that opens a screen finishes this activity
 * afterwards, so the launcher does not stay in the back stack.
 */
package com.sysazo.transit.global.ui.launcher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.sysazo.transit.global.ui.areaselect.AreaSelectActivity;
import com.sysazo.transit.global.ui.base.BaseActivity;
import com.sysazo.transit.global.ui.main.MainActivity;
import com.sysazo.transit.global.ui.walkthrough.WalkThroughActivity;
import com.sysazo.transit.global.ui.web.WebViewActivity;

import javax.inject.Inject;

import timber.log.Timber;

public class LauncherActivity extends BaseActivity implements LauncherMvpView {

    @Inject
    LauncherPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectLauncherActivity(this);
        // Attached before the three calls below, so any callback they make can reach this view.
        presenter.attachView(this);
        presenter.observeProgress();
        presenter.checkVersion();
        presenter.handleIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops presenter callbacks from reaching the view during
        // teardown.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showNoArea() {
        startActivity(AreaSelectActivity.createIntent(this, 10));
        finish();
    }

    @Override
    public void showMaintenanceNotice() {
        startActivity(WalkThroughActivity.createIntent(this));
        finish();
    }

    @Override
    public void showAreaUpdated(String areaCode) {
        startActivity(AreaSelectActivity.createIntentWithImmediateUpdate(this, 11, false, true, true, true));
        finish();
    }

    @Override
    public void showVersionDialog(String newerArea, String currentArea) {
        // Only logs both area names; no dialog is shown.
        Timber.d("showVersionDialog: [%s], [%s]", newerArea, currentArea);
    }

    @Override
    public void openAreaSelection() {
        startActivity(AreaSelectActivity.createIntentWithMainFlag(this, 11, false, true));
        finish();
    }

    @Override
    public void showProgress(int current, int max) {
        // Only logs the progress as current over max, for example "[3] / [10]".
        Timber.d("showProgress: [%s] / [%s]", current, max);
    }

    @Override
    public void openStartScreen(String selectingArea) {
        startActivity(MainActivity.createLaunchIntent(this, selectingArea, true));
        finish();
    }

    @Override
    public void openWebView(String pageTitle, String url) {
        startActivity(WebViewActivity.createIntentUpToMain(this, pageTitle, url, true));
        finish();
    }

    @Override
    public void openBrowser(String url) {
        // ACTION_VIEW lets the system pick an app for the URL before this activity finishes.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        finish();
    }
}
