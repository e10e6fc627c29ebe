/*
 * Static facade that sends analytics to two back ends: Google Analytics hits through a Tracker,
 * and Firebase Analytics events. The static fields are filled once by init, and init must run
 * before the other calls, which use those fields without null checks. logFirebaseEvent and
 * setUserProperty catch and log the resulting exception, while sendHit and trackScreen let it
 * propagate. logEvent turns an event's parameter pairs into a Bundle and hands it to
 * logFirebaseEvent, which adds a timestamp and sends it. Custom dimensions stored through
 * setCustomDimension collect in a shared map and go out with every screen view that trackScreen
 * sends.
 */
package app.util;

import android.app.Application;
import android.os.Bundle;

import androidx.core.util.Pair;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.injection.ResourceIds;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

import airline.data.PreferencesStore;

import app.analytics.AnalyticsEvent;

public abstract class AnalyticsTracker {

	private static Tracker tracker;
	private static FirebaseAnalytics firebaseAnalytics;
	/**
	 * Maps a dimension index to its value. Entries are never removed, so a value set once is sent
	 * with every later screen view until the same index is overwritten.
	 */
	private static Map<Integer, String> customDimensions = new HashMap<>();
	private static PreferencesStore settings;

	/**
	 * Only stores the value; nothing is sent until the next trackScreen call.
	 */
	public static void setCustomDimension(int num, String value) {
		customDimensions.put(num, value);
	}

	/**
	 * Each of the three fields is created only while it is still null, so repeated calls keep the
	 * first instances.
	 */
	public static void init(Application application) {

		if (tracker == null) {
			tracker = GoogleAnalytics.getInstance(application)
			.newTracker(application.getString(ResourceIds.analytics_tracker_id));
			tracker.enableAdvertisingIdCollection(true);
		}

		if (firebaseAnalytics == null) {
			// The Firebase app is initialised before getInstance so that the analytics instance
			// has a default app to attach to.
			FirebaseApp.initializeApp(application);
			firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(application);
		}

		if (settings == null) {
			settings = new PreferencesStore(application);
		}

	}

	/**
	 * String and Boolean values are stored as strings (true becomes "true"). Long and Double keep
	 * their numeric types. Values of any other type, such as an Integer, are dropped without
	 * notice.
	 */
	public static void logEvent(AnalyticsEvent event) {
		// If building fails part way, for example when event.params is null or a key is not a
		// String, the exception is logged and the bundle filled so far is still sent.
		Bundle bundle = null;
		try {
			bundle = new Bundle();
			for (Pair eventParam : event.params) {
				if (eventParam.second instanceof String) {
					bundle.putString((String) eventParam.first, (String) eventParam.second);
				} else if (eventParam.second instanceof Boolean) {
					bundle.putString((String) eventParam.first, eventParam.second.toString());
				} else if (eventParam.second instanceof Long) {
					bundle.putLong((String) eventParam.first, (Long) eventParam.second);
				} else if (eventParam.second instanceof Double) {
					bundle.putDouble((String) eventParam.first, (Double) eventParam.second);
				}
			}
		} catch (Exception e) {
			Timber.d(e, e.getMessage());
		}

		logFirebaseEvent(event.eventName, bundle);
	}

	/**
	 * Firebase Analytics にイベントを送信する。パラメータが 24 個を超える場合は送信しない。
	 *
	 * @param action Action Name
	 * @param params Params
	 */
	public static void logFirebaseEvent(String action, Bundle params) {
		try {
			if (params == null) {
				params = new Bundle();
			} else if (params.size() > 24) {
				Timber.d("logEvent: params is too match, until 24 !");
				return;
			}

			// 送信時刻を付与する
			params.putLong("timestamp", System.currentTimeMillis());

			firebaseAnalytics.logEvent(action, params);
		} catch (Exception e) {
			Timber.d(e, e.getMessage());
		}
	}

	public static void sendHit(AnalyticsEvent event) {
		// Reads the GA_EVENT_ENABLE preference, with true as the default passed in. blockingFirst
		// holds the calling thread until the first value arrives.
		boolean hits = settings.observeBoolean("GA_EVENT_ENABLE", true).blockingFirst();
		if (!hits) {
			return;
		}
		try {
			// The preference check above applies only to this Google Analytics path, not to the
			// Firebase path used by logEvent.
			tracker.send((new HitBuilders.EventBuilder()).setCategory(event.category).setAction(event.action).setLabel(event.label).build());
		} catch (Exception e) {
			Timber.d(e, e.getMessage());
		}
	}

	public static void setUserProperty(String property, String value) {
		try {
			firebaseAnalytics.setUserProperty(property, value);
		} catch (Exception e) {
			Timber.d(e, e.getMessage());
		}
	}

	public static void trackScreen(String screenName) {
		Timber.d("trackingScreen() called: name = [%s]", screenName);
		// The screen name is set on the shared tracker rather than on the hit, so it stays on the
		// tracker after this call.
		tracker.setScreenName(screenName);
        tracker.send(buildCustomDimensions().build());
	}

    /**
     * Builds a fresh screen-view hit carrying every stored custom dimension; with an empty map it
     * is a plain screen view.
     */
    private static HitBuilders.ScreenViewBuilder buildCustomDimensions() {
        HitBuilders.ScreenViewBuilder customDimensionBuilder = new HitBuilders.ScreenViewBuilder();

        for (Map.Entry<Integer, String> entry : customDimensions.entrySet()) {
            customDimensionBuilder.setCustomDimension(entry.getKey(), entry.getValue());
        }

        return customDimensionBuilder;
    }

}
