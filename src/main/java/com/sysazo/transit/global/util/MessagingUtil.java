/*
 * Thin wrappers over the FirebaseMessaging singleton for the registration token and topic
 * subscriptions.
 */
package com.sysazo.transit.global.util;

import com.google.firebase.messaging.FirebaseMessaging;

public class MessagingUtil {

    public static void fetchToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) return;
            String token = task.getResult();
        });
    }

    public static void subscribeToTopic(String topic) {
        // The returned Task is ignored, so callers learn nothing about success or failure.
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    public static void unsubscribeFromTopic(String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }
}
