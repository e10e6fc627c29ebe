/*
 * View contract for listing the countries of one area as CountryName rows.
 */
package com.sysazo.transit.global.ui.flightinput;

import com.sysazo.transit.global.data.model.CountryName;
import com.sysazo.transit.global.ui.base.MvpView;

import java.util.List;

public interface AirportCountrySelectMvpView extends MvpView {

    void showCountries(List<CountryName.SelectByAreaCode> areas);

}
