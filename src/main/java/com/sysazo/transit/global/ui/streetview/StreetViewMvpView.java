/*
 * Declares one callback that shows street view from a Bundle and a LatLng position.
 */
package com.sysazo.transit.global.ui.streetview;

import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.sysazo.transit.global.ui.base.MvpView;

public interface StreetViewMvpView extends MvpView {

    void showStreetView(Bundle bundle, LatLng callPosition);
}
