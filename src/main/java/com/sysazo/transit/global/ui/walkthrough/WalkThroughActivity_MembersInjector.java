package com.sysazo.transit.global.ui.walkthrough;

import app.transit.data.TransitDataRepository;

public final class WalkThroughActivity_MembersInjector {
    /**
     * Writes the repository straight into dataManager, which must stay non-private.
     */
    public static void injectManager(WalkThroughActivity activity, TransitDataRepository manager) {
        activity.dataManager = manager;
    }
}
