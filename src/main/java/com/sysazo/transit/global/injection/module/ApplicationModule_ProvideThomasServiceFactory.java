/*
 * Wraps ApplicationModule.provideThomasService as a Provider and calls the module on each get().
 * The component caches the result through DoubleCheck.
 */
package com.sysazo.transit.global.injection.module;

import com.sysazo.transit.global.data.remote.ThomasService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThomasServiceFactory implements
        Provider<ThomasService> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideThomasServiceFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideThomasServiceFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideThomasServiceFactory(module);
    }

    /**
     * A null from the module method throws NullPointerException here, so this provider never hands
     * out null.
     */
    public static ThomasService provideThomasService(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideThomasService());
    }

    @Override
    public ThomasService get() {
        return provideThomasService(module);
    }
}
