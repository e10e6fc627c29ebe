/*
 * Supplies AirlineRepository instances for dependency injection. get pulls a helper and a Context
 * from the two providers and builds a new repository on every call, with no caching here. The
 * static create and newInstance let generated wiring build the factory or a repository directly.
 */
package airline.data;

import android.content.Context;

import javax.inject.Provider;

public final class AirlineRepositoryFactory implements Provider {

    private final Provider contextProvider;
    private final Provider openHelperProvider;

    public AirlineRepositoryFactory(Provider openHelperProvider, Provider contextProvider) {
        this.openHelperProvider = openHelperProvider;
        this.contextProvider = contextProvider;
    }

    public static AirlineRepositoryFactory create(Provider openHelperProvider, Provider contextProvider) {
        return new AirlineRepositoryFactory(openHelperProvider, contextProvider);
    }

    public static AirlineRepository newInstance(AirlineDatabaseHelper databaseHelper, Context context) {
        return new AirlineRepository(databaseHelper, context);
    }

    @Override
    public AirlineRepository get() {
        return newInstance(
                (AirlineDatabaseHelper) openHelperProvider.get(),
                (Context) contextProvider.get());
    }

}
