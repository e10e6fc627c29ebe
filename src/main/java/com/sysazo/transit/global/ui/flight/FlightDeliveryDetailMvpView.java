/*
 * Callbacks the detail presenter uses to toggle loading, to report an empty result or a failure,
 * and to show one flight item.
 */
package com.sysazo.transit.global.ui.flight;

import com.sysazo.transit.global.data.model.FlightInfo;
import com.sysazo.transit.global.ui.base.MvpView;

public interface FlightDeliveryDetailMvpView extends MvpView {

    void showNoFlights();

    void showLoading();

    void hideLoading();

    void showError();

    void showFlight(FlightInfo.Item flight);

}
