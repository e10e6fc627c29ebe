/*
 * View contract for airport suggestions: nearby airports together with suggested ones, suggestions
 * alone, or an empty state.
 */
package com.sysazo.transit.global.ui.flightinput;

import com.sysazo.transit.global.data.model.AirportName;
import com.sysazo.transit.global.ui.base.MvpView;

import java.util.List;

public interface AirportInputMvpView extends MvpView {

    void showNearbyAndSuggestions(List<AirportName.SelectNearby> nearbys, List<AirportName.SelectByCode> suggestions);

    void showSuggestions(List<AirportName.SelectByCode> suggestions);

    void showEmptySuggestions();
}
