package com.sysazo.transit.global.ui.feedback;

import app.transit.data.TransitDataRepository;

public final class FeedbackActivity_MembersInjector {

    /**
     * Assigns the repository directly, so the field must stay non-private.
     */
    public static void injectManager(FeedbackActivity target, TransitDataRepository manager) {
        target.dataManager = manager;
    }
}
