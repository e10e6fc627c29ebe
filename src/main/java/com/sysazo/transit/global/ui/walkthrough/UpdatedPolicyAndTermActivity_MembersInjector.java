package com.sysazo.transit.global.ui.walkthrough;

import com.sysazo.transit.global.data.DataManager;

public final class UpdatedPolicyAndTermActivity_MembersInjector {
    /**
     * Writes the DataManager straight into mDataManager, which must stay non-private.
     */
    public static void injectManager(UpdatedPolicyAndTermActivity activity, DataManager manager) {
        activity.mDataManager = manager;
    }
}
