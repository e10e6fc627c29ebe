/*
 * Wraps ApplicationModule.provideRoadsApiService as a Provider. Unlike the data download and
 * Thomas factories, the module method it calls does not use the Application.
 */
package com.sysazo.transit.global.injection.module;

import com.sysazo.transit.global.data.remote.RoadsApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRoadsApiServiceFactory implements
        Provider<RoadsApiService> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideRoadsApiServiceFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideRoadsApiServiceFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideRoadsApiServiceFactory(module);
    }

    /**
     * A null result from the module throws NullPointerException rather than being returned to the
     * caller.
     */
    public static RoadsApiService provideRoadsApiService(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRoadsApiService());
    }

    @Override
    public RoadsApiService get() {
        return provideRoadsApiService(module);
    }
}
