/*
 * Declares one display callback taking station list row models and an int named current, on top of
 * MvpView.
 */
package com.sysazo.transit.global.ui.stationlist;

import com.sysazo.transit.global.ui.base.MvpView;
import com.sysazo.transit.global.ui.widget.adapter.StopStationListRVAdapter;

import java.util.List;

interface StationListMvpView extends MvpView {

    void showStationList(List<StopStationListRVAdapter.Model> models, int current);
}
