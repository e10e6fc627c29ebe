/*
 * View contract for listing airport areas, delivered as language-specific AreaName rows.
 */
package com.sysazo.transit.global.ui.flightinput;

import com.sysazo.transit.global.data.model.AreaName;
import com.sysazo.transit.global.ui.base.MvpView;

import java.util.List;

public interface AirportAreaSelectMvpView extends MvpView {

    void showAreas(List<AreaName.SelectByLang> areas);

}
