package app.util;

import android.app.Application;

import app.analytics.Country;

import airline.data.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class SelectedAreaStore {
    public static final SelectedAreaStore INSTANCE = new SelectedAreaStore();
    private static PreferencesStore prefHelper;

    private SelectedAreaStore() {
    }

    /**
     * Blocks until the first emission. Returns null when nothing is stored or the stored string is
     * empty; otherwise the value is parsed by Country.Companion.findByCode.
     */
    public static final Country getSelectedArea() {
        PreferencesStore preferencesStore = prefHelper;
        if (preferencesStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helper");
            preferencesStore = null;
        }

        Observable<String> oString = preferencesStore.observeString("SELECTING_AREA");
        String value = oString != null ? oString.blockingFirst() : null;

        return (value == null || value.length() == 0) ? null : Country.Companion.findByCode(value);
    }

    /**
     * Must run before getSelectedArea.
     */
    public static final void init(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        prefHelper = new PreferencesStore(application);
    }
}
