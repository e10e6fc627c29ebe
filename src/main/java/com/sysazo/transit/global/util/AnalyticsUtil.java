/*
 * Wraps two analytics back ends behind static calls: a Google Analytics tracker for screen views
 * and category/action/label events, and Firebase Analytics for named events and user properties.
 * init must run first, because it creates the shared static clients and the preferences helper
 * that the other methods read. Event sets go one of two ways: logEventSet turns their pairs into a
 * Bundle for logFirebaseEvent, and sendGaEvent sends their category, action and label to the
 * tracker. Custom dimensions collect in a static map and are attached only to screen-view hits.
 */
package com.sysazo.transit.global.util;

import android.app.Application;
import android.os.Bundle;

import androidx.core.util.Pair;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.constants.Analytics;
import com.sysazo.transit.global.data.local.PreferencesHelper;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class AnalyticsUtil {

    /**
     * Null until init runs; trackScreen uses it outside any try block, so init must come first.
     */
    private static Tracker tracker;
    private static FirebaseAnalytics firebaseAnalytics;

    private static PreferencesHelper preferencesHelper;

    // Custom Dimensions
    private static Map<Integer, String> customDimensions = new HashMap<>();

    public static void setCustomDimension(int index, String id) {
        customDimensions.put(index, id);
    }

    /**
     * Each client is created only while its field is null, so repeated calls, such as one per
     * Activity, leave the first instances in place.
     */
    public static void init(Application app) {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(app).newTracker(app.getString(R.string.ga_trackingId));
            tracker.enableAdvertisingIdCollection(true);
        }
        if (firebaseAnalytics == null) {
            FirebaseApp.initializeApp(app);
            firebaseAnalytics = FirebaseAnalytics.getInstance(app);
        }
        if (preferencesHelper == null) {
            preferencesHelper = new PreferencesHelper(app);
        }
    }

    public static <T extends Analytics.EventSet> void logEventSet(T eventSet) {
        // Stays an empty Bundle if reading eventSet.params throws, and the event is still logged
        // with only the timestamp added.
        Bundle params = null;
        try {
            params = new Bundle();
            for (Pair<String, ?> pair : eventSet.params) {
                if (pair.second instanceof String) {
                    params.putString(pair.first, (String) pair.second);
                } else if (pair.second instanceof Boolean) {
                    // Booleans are stored as the strings "true" or "false". Values of other types,
                    // such as an Integer 5, match no branch and are left out without any log.
                    params.putString(pair.first, pair.second.toString());
                } else if (pair.second instanceof Long) {
                    params.putLong(pair.first, (long) pair.second);
                } else if (pair.second instanceof Double) {
                    params.putDouble(pair.first, (double) pair.second);
                }
            }
        } catch (Exception e) {
            Timber.d(e, e.getMessage());
        }
        logFirebaseEvent(eventSet.eventName, params);
    }

    public static void logFirebaseEvent(String event, Bundle params) {
        try {
            if (params == null) {
                params = new Bundle();
            // max 24 property!!
            } else if (params.size() > 24) {
                Timber.d("logEvent: params is too match, until 24 !");
                return;
            }
            // Writes into the caller's Bundle as well, so a bundle that is reused keeps this key.
            params.putLong("timestamp", System.currentTimeMillis());
            firebaseAnalytics.logEvent(event, params);
        } catch (Exception e) {
            Timber.d(e, e.getMessage());
        }
    }

    public static <T extends Analytics.EventSet> void sendGaEvent(T eventSet) {
        // blockingFirst holds the calling thread until the preference emits; when the key is unset
        // it defaults to true and the event is sent.
        Boolean gaEventEnable = preferencesHelper.observeBoolean("GA_EVENT_ENABLE", true).blockingFirst();
        if (!gaEventEnable) {
            return;
        }

        try {
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(eventSet.category)
                    .setAction(eventSet.action)
                    .setLabel(eventSet.label)
                    .build());
        } catch (Exception e) {
            Timber.d(e, e.getMessage());
        }
    }

    public static void setUserProperty(String name, String value) {
        try {
            firebaseAnalytics.setUserProperty(name, value);
        } catch (Exception e) {
            Timber.d(e, e.getMessage());
        }
    }

    public static void trackScreen(String name) {
        Timber.d("trackingScreen() called: name = [%s]", name);

        // The screen name stays set on the tracker, so hits sent through it afterwards carry this
        // name too.
        tracker.setScreenName(name);
        tracker.send(buildScreenViewBuilder().build());
    }

    private static HitBuilders.ScreenViewBuilder buildScreenViewBuilder() {
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        for (Map.Entry<Integer, String> entry : customDimensions.entrySet()) {
            builder.setCustomDimension(entry.getKey(), entry.getValue());
        }
        return builder;
    }
}
