/*
 * Adapts ApplicationModule.provideContext to a javax.inject Provider, and get() calls the module
 * on every request with no caching of its own.
 */
package com.sysazo.transit.global.injection.module;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContextFactory implements
        Provider<Context> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideContextFactory(module);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, as it would
     * if the module was built with a null Application.
     */
    public static Context provideContext(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideContext());
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
