/*
 * Builds an AreaSelectPresenter by passing a TransitDataRepository straight to its constructor,
 * with nothing else set.
 */
package com.sysazo.transit.global.ui.areaselect;

import app.transit.data.TransitDataRepository;

public final class AreaSelectPresenter_Factory {

    public static AreaSelectPresenter newInstance(TransitDataRepository dataManager) {
        return new AreaSelectPresenter(dataManager);
    }
}
