/*
 * Screen contract for flight-number search results: progress on and off, an error state, and the
 * matching items.
 */
package com.sysazo.transit.global.ui.flight;

import com.sysazo.transit.global.data.model.FlightNumber;
import com.sysazo.transit.global.ui.base.MvpView;

import java.util.List;

public interface FlightRouteResultMvpView extends MvpView {

    void showLoading();

    void hideLoading();

    void showError();

    void showResults(List<FlightNumber.Item> flightNumbers);
}
