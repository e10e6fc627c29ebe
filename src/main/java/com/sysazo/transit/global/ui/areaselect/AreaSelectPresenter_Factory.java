package com.sysazo.transit.global.ui.areaselect;

import com.sysazo.transit.global.data.DataManager;

/**
 * eventBus is not set here; AreaSelectPresenter_MembersInjector sets it separately.
 */
public final class AreaSelectPresenter_Factory {

    public static AreaSelectPresenter newInstance(DataManager dataManager) {
        return new AreaSelectPresenter(dataManager);
    }
}
