/*
 * View contract for the airport selection screen: it receives a list of airport rows to display.
 */
package com.sysazo.transit.global.ui.flightinput;

import com.sysazo.transit.global.data.model.AirportName;
import com.sysazo.transit.global.ui.base.MvpView;

import java.util.List;

public interface AirportSelectMvpView extends MvpView {

    void showAirports(List<AirportName.SelectByCountryCode> airports);
}
