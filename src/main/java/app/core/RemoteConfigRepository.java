/*
 * Wraps Firebase Remote Config with local defaults and exposes its values as RxJava Observables.
 * The constructor sets a minimum fetch interval of 43200 seconds (12 hours) and registers the
 * defaults. fetch starts a fetch on each subscription, activates the result and emits true. The
 * getters read the active value when they are called, not on subscription; getLong and getString
 * replace a 0 or empty value with the entry in the local map.
 */
package app.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.analytics.TimeZones;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteConfigRepository {

    private static final Map defaultValues = new HashMap() {
        {
            this.put("accumulate_interval_sec_android", 120);
            this.put("accumulate_distance_meter_android", 100);
            // The default is TimeZones.timeZones joined with commas into one string.
            this.put("accumulate_excluded_timezone_android", TextUtils.join(",", TimeZones.timeZones));
            this.put("log_send_interval_min_android", 10);
            this.put("log_send_size_limit_android", 27900);
            this.put("update_notice_android", "");
            this.put("ga_event_enable_android", true);
            this.put("force_update_version_android", "");
            this.put("route_detail_in_app_review_count_android", 3);
        }
    };

    public static final Map unmodifiableDefaults = Collections.unmodifiableMap(defaultValues);

    private FirebaseRemoteConfig remoteConfig;

    public RemoteConfigRepository() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setConfigSettingsAsync((new FirebaseRemoteConfigSettings.Builder()).setMinimumFetchIntervalInSeconds(43200L).build());
        remoteConfig.setDefaultsAsync(unmodifiableDefaults);
    }

    private void onFetchResult(ObservableEmitter emitter, Task task) {
        // Runs on every completion; failed fetches are reported by the failure listener. activate
        // makes fetched values visible to the getters before true is emitted.
        if (!task.isSuccessful()) {
            return;
        }
        remoteConfig.activate().addOnCompleteListener(activateTask -> emitter.onNext(true));
    }

    private void startFetch(ObservableEmitter emitter) {
        OnCompleteListener onComplete = task -> this.onFetchResult(emitter, task);
        OnFailureListener onFailure = emitter::onError;
        // The argument of 3600 seconds is the minimum fetch interval for this call and is used
        // instead of the 43200 set in the constructor.
        remoteConfig.fetch(3600L).addOnCompleteListener(onComplete).addOnFailureListener(onFailure);
    }

    public Observable fetch() {
        // The emitter never completes. A subscriber gets true once per successful fetch, or
        // onError on failure.
        return Observable.create(emitter -> startFetch(emitter));
    }

    public Observable getBoolean(String key) {
        return Observable.just(remoteConfig.getBoolean(key));
    }

    // A value of 0 falls back to the local default.
    public Observable getLong(String key) {
        long remoteConfigValue = remoteConfig.getLong(key);
        // If the remote value for "log_send_interval_min_android" is 0, the local default of 10 is
        // returned; a remote value of 15 is returned as it is.
        long defaultValue = remoteConfigValue == 0L ? ((Number) defaultValues.get(key)).longValue() : remoteConfigValue;
        return Observable.just(defaultValue);
    }

    public Observable getString(String key) {
        String value = remoteConfig.getString(key);
        if (TextUtils.isEmpty(value)) {
            // An empty remote string is swapped for the local default, which for
            // "update_notice_android" is itself "".
            value = (String) defaultValues.get(key);
        }

        return Observable.just(value);
    }
}
