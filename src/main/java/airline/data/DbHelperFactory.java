/*
 * Provider for RailDataRepository. get pulls a RailInfoDbHelper and a Context from the two wrapped
 * providers, casts both, and passes them to newInstance. create is a static shortcut for the
 * constructor and only stores the two providers.
 */
package airline.data;

import javax.inject.Provider;

import android.content.Context;

public final class DbHelperFactory implements Provider {

    private final Provider railInfoDbHelperProvider;

    private final Provider contextProvider;

    public DbHelperFactory(Provider railInfoDbHelperProvider, Provider contextProvider) {
        this.railInfoDbHelperProvider = railInfoDbHelperProvider;
        this.contextProvider = contextProvider;
    }

    public static DbHelperFactory create(Provider railInfoDbHelperProvider,
                                         Provider contextProvider) {
        return new DbHelperFactory(railInfoDbHelperProvider, contextProvider);
    }

    public static RailDataRepository newInstance(RailInfoDbHelper railInfoDbHelper,
                                                 Context context) {
        return new RailDataRepository(railInfoDbHelper, context);
    }

    @Override
    public RailDataRepository get() {
        // Each call builds a new repository. A wrapped provider that returns another type fails
        // here with a ClassCastException.
        return newInstance((RailInfoDbHelper) railInfoDbHelperProvider.get(), (Context) contextProvider.get());
    }
}
