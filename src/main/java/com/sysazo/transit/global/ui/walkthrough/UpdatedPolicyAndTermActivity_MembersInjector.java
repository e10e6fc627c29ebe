package com.sysazo.transit.global.ui.walkthrough;

import app.transit.data.TransitDataRepository;

public final class UpdatedPolicyAndTermActivity_MembersInjector {
    /**
     * Writes the repository straight into dataManager, which must stay non-private.
     */
    public static void injectManager(UpdatedPolicyAndTermActivity activity, TransitDataRepository manager) {
        activity.dataManager = manager;
    }
}
