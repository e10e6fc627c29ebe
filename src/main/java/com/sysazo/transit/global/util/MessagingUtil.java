package com.sysazo.transit.global.util;

import com.google.firebase.messaging.FirebaseMessaging;

public class MessagingUtil {

    public static void fetchToken() {
        FirebaseMessaging.f().i().b(task -> {
            // A failed task returns early; nothing is retried or logged.
            if (!task.q()) return;
            String token = task.m();
        });
    }

    public static void subscribeToTopic(String topic) {
        FirebaseMessaging.f().z(topic);
    }

    public static void unsubscribeFromTopic(String topic) {
        FirebaseMessaging.f().C(topic);
    }
}
