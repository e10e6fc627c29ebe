package com.sysazo.transit.global.ui.walkthrough;

import com.sysazo.transit.global.data.DataManager;

public final class WalkThroughActivity_MembersInjector {
    /**
     * Writes the DataManager straight into mDataManager, which must stay non-private.
     */
    public static void injectManager(WalkThroughActivity activity, DataManager manager) {
        activity.mDataManager = manager;
    }
}
