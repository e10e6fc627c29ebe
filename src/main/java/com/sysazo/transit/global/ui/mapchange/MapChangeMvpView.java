/*
 * View callbacks for listing an area's maps, switching to a chosen map, or reporting that the same
 * map was picked.
 */
package com.sysazo.transit.global.ui.mapchange;

import com.sysazo.transit.global.ui.base.MvpView;

import java.util.List;

interface MapChangeMvpView extends MvpView {
    void showMapList(String areaName, int mapId, List<Integer> mapIds, List<String> mapNames);
    void showMapChange(int mapId);
    void showSameMapMessage();
}
