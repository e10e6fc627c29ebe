/*
 * Keeps six string settings under fixed PREF_HEADER_ keys in a PreferencesStore that init builds
 * from the Application. Every getter and setter first checks that store and throws Kotlin's
 * UninitializedPropertyAccessException if init has not run, so init must come first. Getters block
 * on the first value observeString gives for their key and turn null into "". Setters reject a
 * null value and write the string under the same key.
 */
package app.util;

import android.app.Application;

import airline.data.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class HeaderStore {
    public static final HeaderStore INSTANCE = new HeaderStore();
    /**
     * Assigned only by init and null until then. Being static, it gives every caller the same
     * store, and a second init replaces it.
     */
    private static PreferencesStore prefHelper;

    private HeaderStore() {
    }

    /**
     * Every getter follows this pattern. blockingFirst waits on the calling thread until
     * observeString emits, and per RxJava it throws NoSuchElementException if the observable
     * completes without a value. A null Observable or a null emission gives "".
     */
    public static final String getAuthToken() {
        PreferencesStore store;
        PreferencesStore preferencesStore = prefHelper;
        String result = null;
        if (preferencesStore == null) {
            // This call throws, so reaching the read below means init has run.
            Intrinsics.throwUninitializedPropertyAccessException("helper");
            store = null;
        } else {
            store = preferencesStore;
        }

        Observable<String> oString = store.observeString("PREF_HEADER_AUTH_TOKEN");
        if (oString != null) {
            result = oString.blockingFirst();
        }
        return result == null ? "" : result;
    }

    /**
     * Read by isTransitPro; gives "" when nothing is stored.
     */
    public static final String getCourseType() {
        PreferencesStore store;
        PreferencesStore preferencesStore = prefHelper;
        String result = null;
        if (preferencesStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helper");
            store = null;
        } else {
            store = preferencesStore;
        }
        Observable<String> oString = store.observeString("PREF_HEADER_COURSE_TYPE");
        if (oString != null) {
            result = oString.blockingFirst();
        }
        return result == null ? "" : result;
    }

    /**
     * Analytics.getInstallDate uses this as its fallback and copies the first non-empty value into
     * its own preference. After that copy exists, later changes made here no longer reach
     * analytics.
     */
    public static final String getInstallInfo() {
        PreferencesStore store;
        PreferencesStore preferencesStore = prefHelper;
        String result = null;
        if (preferencesStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helper");
            store = null;
        } else {
            store = preferencesStore;
        }

        Observable<String> oString = store.observeString("PREF_HEADER_INSTALL_INFO");
        if (oString != null) {
            result = oString.blockingFirst();
        }
        return result == null ? "" : result;
    }

    public static final String getPaymentType() {
        PreferencesStore store;
        PreferencesStore preferencesStore = prefHelper;
        String result = null;
        if (preferencesStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helper");
            store = null;
        } else {
            store = preferencesStore;
        }

        Observable<String> oString = store.observeString("PREF_HEADER_PAYMENT_TYPE");
        if (oString != null) {
            result = oString.blockingFirst();
        }
        return result == null ? "" : result;
    }

    public static final String getServiceType() {
        PreferencesStore store;
        PreferencesStore preferencesStore = prefHelper;
        String result = null;
        if (preferencesStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helper");
            store = null;
        } else {
            store = preferencesStore;
        }

        Observable<String> oString = store.observeString("PREF_HEADER_SERVICE_TYPE");
        if (oString != null) {
            result = oString.blockingFirst();
        }
        return result == null ? "" : result;
    }

    /**
     * Returned as the stored string; nothing here parses it into a time.
     */
    public static final String getTokenExpires() {
        PreferencesStore store;
        PreferencesStore preferencesStore = prefHelper;
        String result = null;
        if (preferencesStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helper");
            store = null;
        } else {
            store = preferencesStore;
        }

        Observable<String> oString = store.observeString("PREF_HEADER_TOKEN_EXPIRES");
        if (oString != null) {
            result = oString.blockingFirst();
        }
        return result == null ? "" : result;
    }

    /**
     * Must run before any other member. Calling it again swaps in a new store for all later reads
     * and writes. A null application throws through checkNotNullParameter.
     */
    public static final void init(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        prefHelper = new PreferencesStore(application);
    }

    /**
     * True only for an exact, case-sensitive match with "TRANSIT_PRO". An unset course type reads
     * as "" and gives false.
     */
    public static final boolean isTransitPro() {
        return Intrinsics.areEqual(getCourseType(), "TRANSIT_PRO");
    }

    /**
     * Every setter follows this pattern. A null value is rejected by checkNotNullParameter before
     * the store check. An empty string is stored as given and reads back as "".
     */
    public static final void setAuthToken(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        PreferencesStore preferencesStore = prefHelper;
        if (preferencesStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helper");
            preferencesStore = null;
        }

        preferencesStore.putString("PREF_HEADER_AUTH_TOKEN", value);
    }

    public static final void setCourseType(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        PreferencesStore preferencesStore = prefHelper;
        if (preferencesStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helper");
            preferencesStore = null;
        }
        preferencesStore.putString("PREF_HEADER_COURSE_TYPE", value);
    }

    public static final void setInstallInfo(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        PreferencesStore preferencesStore = prefHelper;
        if (preferencesStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helper");
            preferencesStore = null;
        }
        preferencesStore.putString("PREF_HEADER_INSTALL_INFO", value);
    }

    public static final void setPaymentType(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        PreferencesStore preferencesStore = prefHelper;
        if (preferencesStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helper");
            preferencesStore = null;
        }
        preferencesStore.putString("PREF_HEADER_PAYMENT_TYPE", value);
    }

    public static final void setServiceType(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        PreferencesStore preferencesStore = prefHelper;
        if (preferencesStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helper");
            preferencesStore = null;
        }
        preferencesStore.putString("PREF_HEADER_SERVICE_TYPE", value);
    }

    public static final void setTokenExpires(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        PreferencesStore preferencesStore = prefHelper;
        if (preferencesStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helper");
            preferencesStore = null;
        }
        preferencesStore.putString("PREF_HEADER_TOKEN_EXPIRES", value);
    }
}
