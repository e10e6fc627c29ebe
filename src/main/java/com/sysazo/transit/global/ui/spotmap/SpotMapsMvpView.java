/*
 * Screen callbacks for the spot map: domestic or overseas layout, and coordinates.
 */
package com.sysazo.transit.global.ui.spotmap;

import com.sysazo.transit.global.ui.base.MvpView;

interface SpotMapsMvpView extends MvpView {
    void showDomesticUi();

    void showOverseasUi();

    void showCoordinates(int lngE6, int latE6);
}
