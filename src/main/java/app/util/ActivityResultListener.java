/*
 * Starts the in-app review flow for an activity. It creates a ReviewManager, requests ReviewInfo
 * asynchronously, and launches the review flow only once that request succeeds.
 */
package app.util;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public abstract class ActivityResultListener {
    public static void listenForResult(final Activity activity) {
        // Any exception thrown while creating the manager or requesting the flow is swallowed, so
        // a failure here never reaches the caller.
        try {
            final ReviewManager client = ReviewManagerFactory.create(activity);
            client.requestReviewFlow().addOnCompleteListener(task -> handleResult(client, activity, task));
        } catch (Exception ignore) {
        }
    }

    private static void handleResult(ReviewManager client, Activity activity, Task<ReviewInfo> task) {
        if (task.isSuccessful())
            client.launchReviewFlow(activity, task.getResult());
    }
}
