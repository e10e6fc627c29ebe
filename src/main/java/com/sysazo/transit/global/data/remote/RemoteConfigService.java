/*
 * Wraps Firebase Remote Config and exposes its values as RxJava Observables. The constructor sets
 * a 12-hour (43,200-second) minimum fetch interval and installs defaultValues as in-app defaults.
 * fetchAndActivate pulls server values and activates them. The getters read whatever is active at
 * the moment they are called and wrap it with Observable.just, so a getter called before a fetch
 * finishes returns the older value.
 */
package com.sysazo.transit.global.data.remote;

import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.sysazo.transit.global.constants.ExcludedTimeZone;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteConfigService {

    private static final Map<String, Object> defaultValues = new HashMap<String, Object>() {{
        put("accumulate_interval_sec_android", 120);
        put("accumulate_distance_meter_android", 100);
        put("accumulate_excluded_timezone_android", TextUtils.join(",", ExcludedTimeZone.excludedTimeZones));
        put("log_send_interval_min_android", 10);
        put("log_send_size_limit_android", 27900);
        put("update_notice_android", "");
        put("ga_event_enable_android", true);
        put("force_update_version_android", "");
        put("route_detail_in_app_review_count_android", 3);
    }};

    /**
     * Read-only view over defaultValues, which is also what the constructor installs as the in-app
     * defaults.
     */
    public static final Map<String, Object> unmodifiableDefaults = Collections.unmodifiableMap(defaultValues);

    private FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    public RemoteConfigService() {
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(12 * 60 * 60)
                .build());
        // Set default Remote Config values.
        remoteConfig.setDefaultsAsync(unmodifiableDefaults);
    }

    /**
     * Fetches with a 3600-second (one hour) cache expiration and emits true when the fetch task
     * succeeds and the fetched values are active.
     */
    public Observable<Boolean> fetchAndActivate() {
        return Observable.create(emitter -> {
            remoteConfig.fetch(3600L)
                    .addOnSuccessListener(result -> remoteConfig.activate().addOnCompleteListener(activateTask -> {
                        emitter.onNext(true);
                        emitter.onComplete();
                    }))
                    .addOnFailureListener(emitter::onError);
        });
    }

    public Observable<Boolean> getBoolean(String key) {
        return Observable.just(remoteConfig.getBoolean(key));
    }

    public Observable<Long> getLong(String key) {
        long value = remoteConfig.getLong(key);
        // A value of 0 is treated as unset and replaced by the default for the key. For example, a
        // remote accumulate_interval_sec_android of 0 yields 120.
        return Observable.just(value == 0 ? ((Number) defaultValues.get(key)).longValue() : value);
    }

    public Observable<String> getString(String key) {
        String value = remoteConfig.getString(key);
        // An empty string falls back to the default. For update_notice_android and
        // force_update_version_android the default is itself empty.
        return Observable.just(TextUtils.isEmpty(value) ? (String) defaultValues.get(key) : value);
    }
}
