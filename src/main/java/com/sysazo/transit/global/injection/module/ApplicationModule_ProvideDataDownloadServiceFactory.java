/*
 * Wraps ApplicationModule.provideDataDownloadService as a Provider, and each get() asks the module
 * again. The single instance seen by the rest of the app comes only from the DoubleCheck wrapper
 * in the component.
 */
package com.sysazo.transit.global.injection.module;

import com.sysazo.transit.global.data.remote.DataDownloadService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDataDownloadServiceFactory implements
        Provider<DataDownloadService> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideDataDownloadServiceFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideDataDownloadServiceFactory create(
            ApplicationModule module) {
        return new ApplicationModule_ProvideDataDownloadServiceFactory(module);
    }

    /**
     * Public and static, so it can be called with a module alone, without a factory object. A null
     * result throws NullPointerException instead of being returned.
     */
    public static DataDownloadService provideDataDownloadService(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDataDownloadService());
    }

    @Override
    public DataDownloadService get() {
        return provideDataDownloadService(module);
    }
}
