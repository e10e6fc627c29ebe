// Stand-in for frankiesardo:icepick (not served): base of the generated $$Icepick helpers.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

public class Injector {

    public static class Object<T> extends Injector {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    /**
     * Only int, long, float, String, Parcelable, Serializable and Bundler values are covered.
     * Icepick's Helper also has getters and putters for the other Bundle types, so generated code
     * that calls them will not compile against this stub.
     */
    public static class Helper {
        private final String baseKey;
        private final Map<String, Bundler<?>> bundlers;

        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            this.baseKey = baseKey;
            this.bundlers = bundlers;
        }

        public int getInt(Bundle state, String key) {
            return state.getInt(key + baseKey);
        }

        public void putInt(Bundle state, String key, int x) {
            state.putInt(key + baseKey, x);
        }

        public long getLong(Bundle state, String key) {
            return state.getLong(key + baseKey);
        }

        public void putLong(Bundle state, String key, long x) {
            state.putLong(key + baseKey, x);
        }

        public float getFloat(Bundle state, String key) {
            return state.getFloat(key + baseKey);
        }

        public void putFloat(Bundle state, String key, float x) {
            state.putFloat(key + baseKey, x);
        }

        public String getString(Bundle state, String key) {
            return state.getString(key + baseKey);
        }

        public void putString(Bundle state, String key, String x) {
            state.putString(key + baseKey, x);
        }

        @SuppressWarnings("unchecked")
        public <T extends Parcelable> T getParcelable(Bundle state, String key) {
            return (T) state.getParcelable(key + baseKey);
        }

        public void putParcelable(Bundle state, String key, Parcelable x) {
            state.putParcelable(key + baseKey, x);
        }

        public Serializable getSerializable(Bundle state, String key) {
            return state.getSerializable(key + baseKey);
        }

        public void putSerializable(Bundle state, String key, Serializable x) {
            state.putSerializable(key + baseKey, x);
        }

        @SuppressWarnings("unchecked")
        public <T> T getWithBundler(Bundle state, String key) {
            return (T) bundlers.get(key).get(key + baseKey, state);
        }

        @SuppressWarnings("unchecked")
        public <T> void putWithBundler(Bundle state, String key, T x) {
            ((Bundler<T>) bundlers.get(key)).put(key + baseKey, x, state);
        }
    }
}
