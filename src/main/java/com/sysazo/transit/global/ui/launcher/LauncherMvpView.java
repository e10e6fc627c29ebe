/*
 * Declares the launcher screen's notices and destinations: maintenance, no area, updated area,
 * version dialog, progress, area selection, start screen, web view and browser.
 */
package com.sysazo.transit.global.ui.launcher;

import com.sysazo.transit.global.ui.base.MvpView;

public interface LauncherMvpView extends MvpView {

    void showNoArea();

    void showMaintenanceNotice();

    void showAreaUpdated(String areaCode);

    void showVersionDialog(String newerArea, String currentArea);

    void openAreaSelection();

    void showProgress(int current, int max);

    void openStartScreen(String selectingArea);

    void openWebView(String pageTitle, String url);

    void openBrowser(String url);
}
