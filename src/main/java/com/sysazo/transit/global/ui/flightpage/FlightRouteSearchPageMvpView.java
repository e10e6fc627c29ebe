/*
 * Lets the presenter hand the fragment a date to store and display.
 */
package com.sysazo.transit.global.ui.flightpage;

import com.sysazo.transit.global.ui.base.MvpView;

import org.threeten.bp.LocalDateTime;

interface FlightRouteSearchPageMvpView extends MvpView {

    void showDate(LocalDateTime dateTime);

}
