/*
 * Screen callbacks the presenter drives during a route search and its follow-up requests: loading
 * is shown and hidden around the search, then the result, offline and error calls report the
 * outcome. Row models and their fares arrive as separate lists that line up by position, and the
 * remaining calls deliver locale, map, notice, nearby-activity and logging data.
 */
package com.sysazo.transit.global.ui.transitresult;

import com.sysazo.transit.global.data.model.KlookActivity;
import com.sysazo.transit.global.data.model.NTLocation;
import com.sysazo.transit.global.data.model.SearchOperationLog;
import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.ui.base.MvpView;
import com.sysazo.transit.global.ui.widget.adapter.TransitResultListRVAdapter;

import java.util.List;
import java.util.Map;

public interface TransitResultMvpView extends MvpView {

    void showResult(String offlineToken, TransitResult results);

    void showResultList(List<TransitResultListRVAdapter.Model> modelList, String searchId);

    /**
     * Fares match the rows from showResultList by position; a row with no computed fare carries 0.
     */
    void showItemFares(List<Float> fares);

    void showLocaleInfo(String language, String countryCode);

    void showFeedbackSent();

    void showLoading();

    void hideLoading();

    void showError(String offlineToken);

    void showOfflineResult();

    void showMapData(Map<String, String> data);

    void showFareUnavailable();

    void showTimezoneNotice();

    void logSearchOperation(SearchOperationLog log);

    void showAroundActivities(List<KlookActivity> activities, NTLocation location);

    void setFareVisible(boolean isFareVisible);
}
