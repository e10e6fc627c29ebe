/*
 * Supplies RemoteConfigRepository instances through javax.inject. The provider itself is a single
 * instance, created lazily in SingletonHolder. get and create build a new repository on every
 * call, so its settings and defaults are applied again each time.
 */
package app.core;

import javax.inject.Provider;

public final class RemoteConfigRepositoryProvider implements Provider {

    public static RemoteConfigRepositoryProvider getInstance() {
        return RemoteConfigRepositoryProvider.SingletonHolder.getInstance();
    }

    public static RemoteConfigRepository create() {
        return new RemoteConfigRepository();
    }

    public RemoteConfigRepository get() {
        return create();
    }

    private abstract static class SingletonHolder {

        private static final RemoteConfigRepositoryProvider INSTANCE = new RemoteConfigRepositoryProvider();

        static RemoteConfigRepositoryProvider getInstance() {
            return INSTANCE;
        }
    }
}
