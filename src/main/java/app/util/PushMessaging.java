package app.util;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.TaskResult;

public abstract class PushMessaging {

    /**
     * The token is read only when the task succeeds.
     */
    public static void fetchToken() {
        FirebaseMessaging.p().s().addOnCompleteListener(task -> logToken(task));
    }

    private static void logToken(TaskResult<String> task) {
        if (task.isSuccessful()) {
            String token = task.getResult();
        }
    }

    /**
     * Topic calls return nothing to the caller, so their outcome is not reported.
     */
    public static void subscribeToTopic(String topic) {
        FirebaseMessaging.p()
                .O(topic);
    }

    public static void unsubscribeFromTopic(String topic) {
        FirebaseMessaging.p()
                .R(topic);
    }
}
