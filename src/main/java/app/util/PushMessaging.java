/*
 * Static wrappers over FirebaseMessaging. fetchToken requests the registration token
 * asynchronously, and the topic methods pass a topic name straight through.
 */
package app.util;

import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.tasks.Task;

public abstract class PushMessaging {

    public static void fetchToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> logToken(task));
    }

    private static void logToken(Task<String> task) {
        // getResult would throw on a failed task, so the token is read only after success.
        if (task.isSuccessful()) {
            String token = task.getResult();
        }
    }

    public static void subscribeToTopic(String topic) {
        FirebaseMessaging.getInstance()
                .subscribeToTopic(topic);
    }

    public static void unsubscribeFromTopic(String topic) {
        FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(topic);
    }
}
