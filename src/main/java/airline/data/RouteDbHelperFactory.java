/*
 * Provider for RouteDbHelper. get takes a Context from the wrapped provider, casts it and passes
 * it to newInstance, so every call yields a fresh helper. create just wraps the constructor.
 */
package airline.data;

import javax.inject.Provider;

import android.content.Context;

public final class RouteDbHelperFactory implements Provider {

    private final Provider contextProvider;

    public RouteDbHelperFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RouteDbHelperFactory create(Provider contextProvider) {
        return new RouteDbHelperFactory(contextProvider);
    }

    public static RouteDbHelper newInstance(Context context) {
        return new RouteDbHelper(context);
    }

    @Override
    public RouteDbHelper get() {
        return newInstance((Context) contextProvider.get());
    }
}
