package app.util;

import android.app.Activity;

import review.ReviewClient;
import review.ReviewClientFactory;
import review.ReviewFlowInfo;
import tasks.TaskResult;

public abstract class ActivityResultListener {
    /**
     * Launches the review flow only when the request succeeds. A failed request, or any exception
     * while setting up, is silently dropped.
     */
    public static void listenForResult(final Activity activity) {
        try {
            final ReviewClient client = ReviewClientFactory.create(activity);
            client.requestFlow().addOnCompleteListener(task -> handleResult(client, activity, task));
        } catch (Exception ignore) {
        }
    }

    private static void handleResult(ReviewClient client, Activity activity, TaskResult<ReviewFlowInfo> task) {
        if (task.isSuccessful())
            client.launchFlow(activity, task.getResult());
    }
}
