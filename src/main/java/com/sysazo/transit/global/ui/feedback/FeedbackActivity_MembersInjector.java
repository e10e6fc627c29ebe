package com.sysazo.transit.global.ui.feedback;

import com.sysazo.transit.global.data.DataManager;

public final class FeedbackActivity_MembersInjector {

    /**
     * Assigns the DataManager directly, so the field must stay non-private.
     */
    public static void injectManager(FeedbackActivity target, DataManager manager) {
        target.manager = manager;
    }
}
