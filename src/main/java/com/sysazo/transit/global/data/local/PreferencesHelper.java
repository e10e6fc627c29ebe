/*
 * Reads, writes, deletes and observes typed values in the application's default SharedPreferences.
 * RxSharedPreferences wraps that store, and each method fetches a Preference for the key and type,
 * then sets, deletes or observes it. Observers receive the current value, or the given default
 * when the key is absent, and then each later change.
 */
package com.sysazo.transit.global.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class PreferencesHelper {

    private final RxSharedPreferences rxPreferences;

    private final SharedPreferences sharedPreferences;

    /**
     * コンストラクタ
     */
    public PreferencesHelper(Context context) {
        // Both fields refer to the same default preferences store, so writes made through either
        // are visible to the other.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        rxPreferences = RxSharedPreferences.create(sharedPreferences);
    }

    /**
     * Floatの値を削除
     */
    public void deleteFloat(String key) {
        // The default value plays no part in deletion; it is only needed to obtain the Preference.
        rxPreferences.getFloat(key, 0.0f).delete();
    }

    /**
     * Integerの値を削除
     */
    public void deleteInt(String key) {
        rxPreferences.getInteger(key, 0).delete();
    }

    /**
     * Stringの値を削除
     */
    public void deleteString(String key) {
        rxPreferences.getString(key, "").delete();
    }

    /**
     * Booleanの値を監視
     */
    public Observable<Boolean> observeBoolean(String key) {
        // A missing key is reported as false.
        return observeBoolean(key, false);
    }

    /**
     * Booleanの値を監視
     */
    public Observable<Boolean> observeBoolean(String key, boolean def) {
        return rxPreferences.getBoolean(key, def).asObservable();
    }

    /**
     * Floatの値を監視
     */
    public Observable<Float> observeFloat(String key, float def) {
        return rxPreferences.getFloat(key, def).asObservable();
    }

    /**
     * Integerの値を監視
     */
    public Observable<Integer> observeInt(String key) {
        // A missing key is reported as 0.
        return observeInt(key, 0);
    }

    /**
     * Integerの値を監視
     */
    public Observable<Integer> observeInt(String key, int def) {
        return rxPreferences.getInteger(key, def).asObservable();
    }

    /**
     * Longの値を監視
     */
    public Observable<Long> observeLong(String key, long def) {
        return rxPreferences.getLong(key, def).asObservable();
    }

    /**
     * Stringの値を監視
     */
    public Observable<String> observeString(String key) {
        // A missing key is reported as an empty string.
        return rxPreferences.getString(key, "").asObservable();
    }

    /**
     * Stringの値を監視
     */
    public Observable<String> observeString(String key, String def) {
        return rxPreferences.getString(key, def).asObservable();
    }

    /**
     * StringSetの値を監視
     */
    public Observable<Set<String>> observeStringSet(String key) {
        // A missing key is reported as an empty set.
        return rxPreferences.getStringSet(key, Collections.emptySet()).asObservable();
    }

    /**
     * Booleanの値を保存
     */
    public void putBoolean(String key, boolean value) {
        // No default is given here, because set only writes the value.
        rxPreferences.getBoolean(key).set(value);
    }

    /**
     * Floatの値を保存
     */
    public void putFloat(String key, float value) {
        rxPreferences.getFloat(key).set(value);
    }

    /**
     * Integerの値を保存
     */
    public void putInt(String key, int value) {
        rxPreferences.getInteger(key).set(value);
    }

    /**
     * Longの値を保存
     */
    public void putLong(String key, long value) {
        rxPreferences.getLong(key).set(value);
    }

    /**
     * Stringの値を保存する
     */
    public void putString(String key, String value) {
        rxPreferences.getString(key).set(value);
    }

    /**
     * StringSetの値を区切り文字で保存
     */
    public void putStringSetFromDelimited(String key, String values, String delimited) {
        // split treats the delimiter as a regular expression, and trailing empty parts are
        // dropped. For example, "a,b,a" with "," stores {a, b}, since the HashSet removes
        // duplicates and keeps no order. An empty values string stores a set holding one empty
        // string.
        Set<String> stringSet = new HashSet<>();
        stringSet.addAll(Arrays.asList(values.split(delimited)));
        putStringSet(key, stringSet);
    }

    /**
     * StringSetの値を保存
     */
    public void putStringSet(String key, Set<String> values) {
        rxPreferences.getStringSet(key).set(values);
    }
}
