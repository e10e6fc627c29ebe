/*
 * Injection provider for AirlineDatabaseHelper. Every get call reads a Context from its provider
 * and returns a new helper, and no instance is cached here. create and provideHelper expose the
 * same steps statically.
 */
package airline.data;

import android.content.Context;

import javax.inject.Provider;

public final class DatabaseHelperFactory implements Provider {

    private final Provider contextProvider;

    public DatabaseHelperFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DatabaseHelperFactory create(Provider contextProvider) {
        return new DatabaseHelperFactory(contextProvider);
    }

    public static AirlineDatabaseHelper provideHelper(Context context) {
        return new AirlineDatabaseHelper(context);
    }

    @Override
    public AirlineDatabaseHelper get() {
        return provideHelper((Context) contextProvider.get());
    }

}
