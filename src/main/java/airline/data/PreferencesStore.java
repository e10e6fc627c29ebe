/*
 * Reads and writes the app's default SharedPreferences by key, with writes and change streams
 * going through RxSharedPreferences. Each method builds a fresh Preference for its key and type,
 * so no state is held beyond the two wrappers made in the constructor. The observe methods return
 * streams that emit the stored value, or the default when the key is absent, and emit again
 * whenever that key changes. The remove methods delete the key whatever type was stored under it.
 */
package airline.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

public class PreferencesStore {

    private final SharedPreferences preferences;
    private final RxSharedPreferences rxPreferences;

    public PreferencesStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        rxPreferences = RxSharedPreferences.create(preferences);
    }

    /**
     * The default passed here only serves to build the Preference; delete removes the key without
     * reading it.
     */
    public void removeFloat(String key) {
        rxPreferences.getFloat(key, 0f).delete();
    }

    public void removeInt(String key) {
        rxPreferences.getInteger(key, 0).delete();
    }

    public void removeString(String key) {
        rxPreferences.getString(key, "").delete();
    }

    public Observable<Boolean> observeBoolean(String key) {
        return observeBoolean(key, false);
    }

    public Observable<Boolean> observeBoolean(String key, boolean defaultValue) {
        return rxPreferences.getBoolean(key, defaultValue).asObservable();
    }

    public Observable<Float> observeFloat(String key, float defaultValue) {
        return rxPreferences.getFloat(key, defaultValue).asObservable();
    }

    public Observable<Integer> observeInt(String key) {
        return observeInt(key, 0);
    }

    public Observable<Integer> observeInt(String key, int defaultValue) {
        return rxPreferences.getInteger(key, defaultValue).asObservable();
    }

    public Observable<Long> observeLong(String key, long defaultValue) {
        return rxPreferences.getLong(key, defaultValue).asObservable();
    }

    public Observable<String> observeString(String key) {
        return rxPreferences.getString(key, "").asObservable();
    }

    public Observable<String> observeString(String key, String defaultValue) {
        return rxPreferences.getString(key, defaultValue).asObservable();
    }

    public Observable<Set<String>> observeStringSet(String key) {
        return rxPreferences.getStringSet(key, Collections.emptySet()).asObservable();
    }

    /**
     * A key written with one type and later read with another makes the underlying
     * SharedPreferences getter throw ClassCastException, so keep each key to one type.
     */
    public void putBoolean(String key, boolean value) {
        rxPreferences.getBoolean(key).set(value);
    }

    public void putFloat(String key, float value) {
        rxPreferences.getFloat(key).set(value);
    }

    public void putInt(String key, int value) {
        rxPreferences.getInteger(key).set(value);
    }

    public void putLong(String key, long value) {
        rxPreferences.getLong(key).set(value);
    }

    public void putString(String key, String value) {
        rxPreferences.getString(key).set(value);
    }

    /**
     * splitString is a regular expression for String.split, so "." or "|" must be escaped.
     * Trailing empty pieces are dropped and repeats collapse in the set. For example, "a,b,,a"
     * split on "," stores {a, b, ""}, in no set order.
     */
    public void putSplitStringSet(String key, String value, String splitString) {
        HashSet set = new HashSet();
        set.addAll(Arrays.asList(value.split(splitString)));
        putStringSet(key, set);
    }

    public void putStringSet(String key, Set value) {
        rxPreferences.getStringSet(key).set(value);
    }

}
