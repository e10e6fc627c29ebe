/*
 * Callbacks the map-change presenter makes on its screen: show the list, or close with or without
 * a map.
 */
package com.sysazo.transit.global.ui.mapchange;

import java.util.List;

import base.BaseView;

interface MapChangeView extends BaseView {

    void showMapList(String iconType, int selectedMapId, List mapIds, List mapNames);

    void finishWithResult(int mapId);

    void finishDelayed();

}
