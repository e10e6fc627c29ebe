/*
 * Supplies RemoteConfigService as a javax.inject Provider. Every get() call builds a new service,
 * while the factory itself is one instance created lazily through the InstanceHolder class.
 */
package com.sysazo.transit.global.data.remote;

import javax.inject.Provider;

public final class RemoteConfigService_Factory implements Provider<RemoteConfigService> {
    @Override
    public RemoteConfigService get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final RemoteConfigService_Factory INSTANCE = new RemoteConfigService_Factory();
    }

    public static RemoteConfigService_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static RemoteConfigService newInstance() {
        return new RemoteConfigService();
    }
}
