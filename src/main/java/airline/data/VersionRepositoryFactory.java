/*
 * Provider that builds a new VersionRepository on each get, taking the Context from the wrapped
 * provider; the static methods give the same construction without an instance.
 */
package airline.data;

import android.content.Context;

import javax.inject.Provider;

public final class VersionRepositoryFactory implements Provider {
    private final Provider provider;

    public VersionRepositoryFactory(Provider provider1) {
        provider = provider1;
    }

    public static VersionRepositoryFactory create(Provider provider) {
        return new VersionRepositoryFactory(provider);
    }

    public static VersionRepository newInstance(Context context) {
        return new VersionRepository(context);
    }

    @Override
    public VersionRepository get() {
        // No caching: each call opens a new driver over "version.db".
        return newInstance((Context) provider.get());
    }
}
