/*
 * Asks Google Play for review info and, once that request succeeds, shows the in-app review flow
 * over the given activity.
 */
package com.sysazo.transit.global.util;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class InAppReviewUtil {
    public static void requestReview(Activity activity) {
        try {
            ReviewManager manager = com.google.android.play.core.review.ReviewManagerFactory.create(activity);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            // The listener runs later; a failed request does nothing, and exceptions thrown while
            // starting the request are swallowed, so callers get no result.
            request.addOnCompleteListener(task -> {
                // Failures are ignored.
                if (task.isSuccessful()) {
                    // We got the ReviewInfo object
                    ReviewInfo reviewInfo = task.getResult();
                    manager.launchReviewFlow(activity, reviewInfo);
                }
            });
        } catch (Exception ignored) { }
    }
}
