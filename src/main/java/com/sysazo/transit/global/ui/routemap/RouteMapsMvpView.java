/*
 * View callback that shows a route's move time and station count.
 */
package com.sysazo.transit.global.ui.routemap;

import com.sysazo.transit.global.ui.base.MvpView;

interface RouteMapsMvpView extends MvpView {
    void showRouteSummary(int moveTime, int stationCount);
}
