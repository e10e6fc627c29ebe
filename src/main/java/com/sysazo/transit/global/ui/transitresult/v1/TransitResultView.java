/*
 * Declares the display operations a transit-result screen implements beyond MvpView: listing route
 * steps, opening details, toggling progress, showing the detail button, the result, an error
 * snackbar and an ad.
 */
package com.sysazo.transit.global.ui.transitresult.v1;

import app.home.list.RouteStepAdapter;

import com.sysazo.transit.global.data.model.TransitResultV1;
import com.sysazo.transit.global.ui.base.MvpView;

import java.util.List;
import java.util.Map;

interface TransitResultView extends MvpView {

    void showTransitList(List<RouteStepAdapter.Step> steps);

    void openTransitDetail();

    void showProgress();

    void hideProgress();

    void showDetailButtonView();

    void showResult(TransitResultV1 result);

    void showErrorSnackbar();

    void showAd(Map params);
}
