/*
 * Assigns a repository to a WalkThroughActivity's package-visible dataManager field from outside
 * the activity.
 */
package com.sysazo.transit.global.ui.walkthrough;

import app.transit.data.TransitDataRepository;

public abstract class WalkThroughActivityAccessor {

    public static void injectDataManager(WalkThroughActivity target, TransitDataRepository dataManager) {
        target.dataManager = dataManager;
    }

}
