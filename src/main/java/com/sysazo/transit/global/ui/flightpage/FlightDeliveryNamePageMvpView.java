/*
 * Callbacks that the page presenter uses to push the starting date and airline search results into
 * the fragment.
 */
package com.sysazo.transit.global.ui.flightpage;

import com.sysazo.transit.global.data.model.AirlineName;
import com.sysazo.transit.global.ui.base.MvpView;

import java.util.List;

import org.threeten.bp.LocalDateTime;

interface FlightDeliveryNamePageMvpView extends MvpView {

    public void showDate(LocalDateTime date);

    public void showAirlines(List<AirlineName.SelectByCode> airlines);
}
