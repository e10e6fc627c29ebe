/*
 * Provider for RouteRepository. get takes a RouteDbHelper and a Context from the two wrapped
 * providers, casts them and builds the repository with newInstance. create only wraps the
 * constructor.
 */
package airline.data;

import javax.inject.Provider;

import android.content.Context;

public final class RouteRepositoryFactory implements Provider {
    private final Provider openHelperProvider;

    private final Provider contextProvider;

    public RouteRepositoryFactory(Provider openHelperProvider, Provider contextProvider) {
        this.openHelperProvider = openHelperProvider;
        this.contextProvider = contextProvider;
    }

    public static RouteRepositoryFactory create(Provider openHelperProvider,
                                                Provider contextProvider) {
        return new RouteRepositoryFactory(openHelperProvider, contextProvider);
    }

    public static RouteRepository newInstance(RouteDbHelper openHelper, Context context) {
        return new RouteRepository(openHelper, context);
    }

    @Override
    public RouteRepository get() {
        // There is no caching here: every call builds a new repository, which opens its own driver
        // on route.db.
        return newInstance((RouteDbHelper) openHelperProvider.get(), (Context) contextProvider.get());
    }
}
