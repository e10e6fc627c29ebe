/*
 * Declares what the code driving an area selection screen can ask of it: open the main screen,
 * show loaded areas, progress, toasts and snackbars, open the walkthrough, go back, and send
 * analytics events.
 */
package view;

import app.util.Analytics;

import base.BaseView;

import java.util.List;

public interface AreaSelectView extends BaseView {
    void startMainActivity(String areaCode, boolean exitApp);

    void showErrorToast();

    void onAreasLoaded(List areaData, boolean isFilter);

    void trackEventWithAction(String category, Analytics.AnalyticsEvent event, String key, String action);

    void showSnackbar(String code);

    void trackEvent(String category, Analytics.AnalyticsEvent event, String label);

    void goBack();

    void startMainActivityFresh();

    void openWalkThrough();

    void hideProgress();

    void showProgress();
}
