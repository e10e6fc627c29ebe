/*
 * Writes a repository into FeedbackActivity's package-private dataManager field, which onCreate
 * later reads for the selected area.
 */
package com.sysazo.transit.global.ui.feedback;

import app.transit.data.TransitDataRepository;

public abstract class FeedbackActivityHelper {

    public static void setDataManager(FeedbackActivity activity, TransitDataRepository transitDataRepository) {
        activity.dataManager = transitDataRepository;
    }

}
