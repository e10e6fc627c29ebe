/*
 * Callbacks the name result presenter uses to toggle loading, report a failure and show the flight
 * item that was found.
 */
package com.sysazo.transit.global.ui.flight;

import com.sysazo.transit.global.data.model.FlightInfo;
import com.sysazo.transit.global.ui.base.MvpView;

public interface FlightDeliveryNameResultMvpView extends MvpView {

    void showLoading();

    void hideLoading();

    void showError();

    void showFlight(FlightInfo.Item flight);

}
