/*
 * Provider for RailInfoDbHelper. get asks the wrapped provider for a Context, casts it and builds
 * a new helper through newInstance, so every call returns a separate instance. create only calls
 * the constructor.
 */
package airline.data;

import javax.inject.Provider;

import android.content.Context;

public final class RailInfoDbHelperFactory implements Provider {

    private final Provider contextProvider;

    public RailInfoDbHelperFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RailInfoDbHelperFactory create(Provider contextProvider) {
        return new RailInfoDbHelperFactory(contextProvider);
    }

    public static RailInfoDbHelper newInstance(Context context) {
        return new RailInfoDbHelper(context);
    }

    @Override
    public RailInfoDbHelper get() {
        return newInstance((Context) contextProvider.get());
    }
}
