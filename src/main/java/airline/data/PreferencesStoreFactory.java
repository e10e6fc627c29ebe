/*
 * Injection provider that makes a new PreferencesStore from the injected Context on every get. All
 * these stores read the same default SharedPreferences, so a value written through one is seen by
 * the others.
 */
package airline.data;

import android.content.Context;

import javax.inject.Provider;

public final class PreferencesStoreFactory implements Provider {

    private final Provider contextProvider;

    public PreferencesStoreFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferencesStoreFactory create(Provider contextProvider) {
        return new PreferencesStoreFactory(contextProvider);
    }

    public static PreferencesStore providePreferencesStore(Context context) {
        return new PreferencesStore(context);
    }

    @Override
    public PreferencesStore get() {
        return providePreferencesStore((Context) contextProvider.get());
    }

}
