/*
 * Loading, hide-loading and error callbacks that a flight screen view implements.
 */
package com.sysazo.transit.global.ui.flight;

import com.sysazo.transit.global.ui.base.MvpView;

interface FlightMvpView extends MvpView {

    void showLoading();

    void hideLoading();

    void showError();
}
