package airline.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import preferences.RxSharedPreferences;

/**
 * Wraps the app's default SharedPreferences. Every instance reads and writes the same file.
 */
public class PreferencesStore {

    private final SharedPreferences preferences;
    private final RxSharedPreferences rxPreferences;

    public PreferencesStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        rxPreferences = RxSharedPreferences.create(preferences);
    }

    /**
     * delete() removes the key. The default passed here only serves to build the preference
     * object.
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

    public Observable observeBoolean(String key) {
        return observeBoolean(key, false);
    }

    /**
     * When the key is absent, defaultValue is used.
     */
    public Observable observeBoolean(String key, boolean defaultValue) {
        return rxPreferences.getBoolean(key, defaultValue).a();
    }

    public Observable observeFloat(String key, float defaultValue) {
        return rxPreferences.getFloat(key, defaultValue).a();
    }

    public Observable observeInt(String key) {
        return observeInt(key, 0);
    }

    public Observable observeInt(String key, int defaultValue) {
        return rxPreferences.getInteger(key, defaultValue).a();
    }

    public Observable observeLong(String key, long defaultValue) {
        return rxPreferences.getLong(key, defaultValue).a();
    }

    /**
     * A missing key reads as "".
     */
    public Observable observeString(String key) {
        return rxPreferences.getString(key, "").a();
    }

    public Observable observeString(String key, String defaultValue) {
        return rxPreferences.getString(key, defaultValue).a();
    }

    /**
     * A missing key reads as an empty set.
     */
    public Observable observeStringSet(String key) {
        return rxPreferences.getStringSet(key, Collections.emptySet()).a();
    }

    public void putBoolean(String key, boolean value) {
        rxPreferences.b(key).set(value);
    }

    public void putFloat(String key, float value) {
        rxPreferences.d(key).set(value);
    }

    public void putInt(String key, int value) {
        rxPreferences.f(key).set(value);
    }

    public void putLong(String key, long value) {
        rxPreferences.h(key).set(value);
    }

    public void putString(String key, String value) {
        rxPreferences.j(key).set(value);
    }

    /**
     * splitString is a regular expression, so characters such as "." or "|" need escaping.
     * Trailing empty pieces are dropped, and duplicates collapse in the set. For example, "a,b,,a"
     * split on "," stores {"a", "b", ""}. An empty value stores {""}.
     */
    public void putSplitStringSet(String key, String value, String splitString) {
        HashSet set = new HashSet();
        set.addAll(Arrays.asList(value.split(splitString)));
        putStringSet(key, set);
    }

    public void putStringSet(String key, Set value) {
        rxPreferences.l(key).set(value);
    }

}
