/*
 * Declares the callbacks a presenter uses to drive the transit result screen: station names,
 * offline notice, the result or its list, loading and error states, and feedback confirmation.
 */
package com.sysazo.transit.global.ui.transitresult.v1;

import com.sysazo.transit.global.data.model.TransitResultV1;
import com.sysazo.transit.global.ui.base.MvpView;
import com.sysazo.transit.global.ui.widget.adapter.TransitResultListRVAdapter;

import java.util.List;
import java.util.Map;

interface TransitResultMvpView extends MvpView {
    void showStationNames(Map<String, String> names);

    void showOfflineNotice();

    void showTransitResult(TransitResultV1 result);

    void showLoading();

    void hideLoading();

    void showError();

    void showResultList(List<TransitResultListRVAdapter.Model> list);

    void showFeedbackSent();
}
