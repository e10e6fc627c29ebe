/*
 * Assembles the application's object graph from one ApplicationModule and hands out its shared
 * objects. The Builder checks that a module was supplied, and the constructor then runs
 * initialize. initialize chains providers so each one receives the providers it depends on. Almost
 * all of them are wrapped in DoubleCheck, so each object is built lazily on its first get() and
 * reused for the life of this component. The public getters return those shared instances, and
 * each inject method fills a service with the RxBus and TransitDataRepository held here. Nothing
 * is constructed during initialize itself, only on the first getter or inject call that needs it.
 */
package com.sysazo.transit.global.injection.component;

import android.content.Context;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.data.DataManager_Factory;
import com.sysazo.transit.global.data.appmemory.MultiLangNodeCache;
import com.sysazo.transit.global.data.appmemory.MultiLangNodeCache_Factory;
import com.sysazo.transit.global.data.appmemory.MultiLangPlanCache;
import com.sysazo.transit.global.data.appmemory.MultiLangPlanCache_Factory;
import com.sysazo.transit.global.data.appmemory.OneBundleCache;
import com.sysazo.transit.global.data.appmemory.OneBundleCache_Factory;
import com.sysazo.transit.global.data.local.AssetsHelper;
import com.sysazo.transit.global.data.local.AssetsHelper_Factory;
import com.sysazo.transit.global.data.local.FlightDatabaseHelper;
import com.sysazo.transit.global.data.local.FlightDatabaseHelper_Factory;
import com.sysazo.transit.global.data.local.FlightDbOpenHelper;
import com.sysazo.transit.global.data.local.FlightDbOpenHelper_Factory;
import com.sysazo.transit.global.data.local.PreferencesHelper;
import com.sysazo.transit.global.data.local.PreferencesHelper_Factory;
import com.sysazo.transit.global.data.local.RailInfoDatabaseHelper;
import com.sysazo.transit.global.data.local.RailInfoDatabaseHelper_Factory;
import com.sysazo.transit.global.data.local.RailInfoDbOpenHelper;
import com.sysazo.transit.global.data.local.RailInfoDbOpenHelper_Factory;
import com.sysazo.transit.global.data.local.SelvoNexDatabaseHelper;
import com.sysazo.transit.global.data.local.SelvoNexDatabaseHelper_Factory;
import com.sysazo.transit.global.data.local.SelvoNexDbOpenHelper;
import com.sysazo.transit.global.data.local.SelvoNexDbOpenHelper_Factory;
import com.sysazo.transit.global.data.local.RouteDatabaseHelper;
import com.sysazo.transit.global.data.local.RouteDatabaseHelper_Factory;
import com.sysazo.transit.global.data.local.RouteDbOpenHelper;
import com.sysazo.transit.global.data.local.RouteDbOpenHelper_Factory;
import com.sysazo.transit.global.data.local.UserDatabaseHelper;
import com.sysazo.transit.global.data.local.UserDatabaseHelper_Factory;
import com.sysazo.transit.global.data.local.UserDbOpenHelper;
import com.sysazo.transit.global.data.local.UserDbOpenHelper_Factory;
import com.sysazo.transit.global.data.local.VersionDatabaseHelper;
import com.sysazo.transit.global.data.local.VersionDatabaseHelper_Factory;
import com.sysazo.transit.global.data.local.VersionDbOpenHelper;
import com.sysazo.transit.global.data.local.VersionDbOpenHelper_Factory;
import com.sysazo.transit.global.data.local.files.FilesHelper;
import com.sysazo.transit.global.data.local.files.FilesHelper_Factory;
import com.sysazo.transit.global.data.local.files.SelvoNexPropertiesHelper;
import com.sysazo.transit.global.data.local.files.SelvoNexPropertiesHelper_Factory;
import com.sysazo.transit.global.data.local.files.SelvoNexSettingHelper;
import com.sysazo.transit.global.data.local.files.SelvoNexSettingHelper_Factory;
import com.sysazo.transit.global.data.remote.DataDownloadService;
import com.sysazo.transit.global.data.remote.RemoteConfigService;
import com.sysazo.transit.global.data.remote.RemoteConfigService_Factory;
import com.sysazo.transit.global.data.remote.RoadsApiService;
import com.sysazo.transit.global.data.remote.ThomasService;
import com.sysazo.transit.global.injection.module.ApplicationModule;
import com.sysazo.transit.global.injection.module.ApplicationModule_ProvideContextFactory;
import com.sysazo.transit.global.injection.module.ApplicationModule_ProvideDataDownloadServiceFactory;
import com.sysazo.transit.global.injection.module.ApplicationModule_ProvideRoadsApiServiceFactory;
import com.sysazo.transit.global.injection.module.ApplicationModule_ProvideThomasServiceFactory;
import com.sysazo.transit.global.service.BackgroundDownloadService;
import com.sysazo.transit.global.service.BackgroundDownloadServiceInjector;
import com.sysazo.transit.global.service.ConnectivityReceiverService;
import com.sysazo.transit.global.service.ConnectivityReceiverServiceInjector;
import com.sysazo.transit.global.service.FlightDataDownloadService;
import com.sysazo.transit.global.service.FlightDataDownloadServiceInjector;
import com.sysazo.transit.global.service.LocationService;
import com.sysazo.transit.global.service.LocationServiceInjector;
import com.sysazo.transit.global.service.VersionCheckService;
import com.sysazo.transit.global.service.VersionCheckServiceInjector;
import com.sysazo.transit.global.util.RxEventBus;
import com.sysazo.transit.global.util.RxEventBus_Factory;

import app.di.ActivityModule;
import app.transit.data.TransitDataRepository;
import app.util.RxBus;
import app.util.RxBusProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builder.build returns it typed as ActivityModule, so callers reach it only through that
 * interface's getters and inject methods.
 */
public final class DaggerApplicationComponent implements ActivityModule {
    private Provider<RxEventBus> rxEventBusProvider;

    /**
     * This is the only field that is not wrapped in DoubleCheck; see the assignment in initialize.
     */
    private Provider<Context> provideContextProvider;

    private Provider<PreferencesHelper> preferencesHelperProvider;

    private Provider<SelvoNexDbOpenHelper> selvoNexDbOpenHelperProvider;

    private Provider<SelvoNexDatabaseHelper> selvoNexDatabaseHelperProvider;

    private Provider<RailInfoDbOpenHelper> railInfoDbOpenHelperProvider;

    private Provider<RailInfoDatabaseHelper> railInfoDatabaseHelperProvider;

    private Provider<RouteDbOpenHelper> routeDbOpenHelperProvider;

    private Provider<RouteDatabaseHelper> routeDatabaseHelperProvider;

    private Provider<VersionDbOpenHelper> versionDbOpenHelperProvider;

    private Provider<VersionDatabaseHelper> versionDatabaseHelperProvider;

    private Provider<UserDbOpenHelper> userDbOpenHelperProvider;

    private Provider<UserDatabaseHelper> userDatabaseHelperProvider;

    private Provider<FlightDbOpenHelper> flightDbOpenHelperProvider;

    private Provider<FlightDatabaseHelper> flightDatabaseHelperProvider;

    private Provider<AssetsHelper> assetsHelperProvider;

    private Provider<FilesHelper> filesHelperProvider;

    private Provider<SelvoNexPropertiesHelper> selvoNexPropertiesHelperProvider;

    private Provider<SelvoNexSettingHelper> selvoNexSettingHelperProvider;

    private Provider<ThomasService> provideThomasServiceProvider;

    private Provider<DataDownloadService> provideDataDownloadServiceProvider;

    private Provider<RemoteConfigService> remoteConfigServiceProvider;

    private Provider<RoadsApiService> provideRoadsApiServiceProvider;

    private Provider<OneBundleCache> oneBundleCacheProvider;

    private Provider<MultiLangNodeCache> multiLangNodeCacheProvider;

    private Provider<MultiLangPlanCache> multiLangPlanCacheProvider;

    private Provider<DataManager> dataManagerProvider;

    /**
     * Built by a lambda rather than a factory class, and it wraps the single DataManager instance.
     */
    private Provider<TransitDataRepository> transitDataRepositoryProvider;

    private Provider<RxBus> rxBusProvider;

    /**
     * Private, so Builder.build is the only way to create one, and every provider is assigned
     * before any getter can run.
     */
    private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
        initialize(applicationModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Statement order matters because each factory's create receives the current value of the
     * provider fields passed to it. A field passed before its own assignment would arrive as null,
     * so open helpers precede their database helpers and every dependency precedes the DataManager
     * line. DoubleCheck calls the inner factory once, caches the result and returns it on later
     * gets. It locks while doing so, so concurrent first calls still produce one instance.
     */
    private void initialize(final ApplicationModule applicationModuleParam) {
        // Takes no inputs and is memoized, so getRxEventBus returns the same bus every time; it is
        // not passed to DataManager or to any service below.
        this.rxEventBusProvider = DoubleCheck.provider(RxEventBus_Factory.create());
        // Left unwrapped, so each get() calls provideContext on the module again. As shown, that
        // method returns the same Application each time, so caching would add nothing.
        this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
        this.preferencesHelperProvider = DoubleCheck.provider(PreferencesHelper_Factory.create(provideContextProvider));
        this.selvoNexDbOpenHelperProvider = DoubleCheck.provider(SelvoNexDbOpenHelper_Factory.create(provideContextProvider));
        // Depends on selvoNexDbOpenHelperProvider from the line above. The same
        // open-helper-then-database-helper pairing repeats for each database below, and each pair
        // must keep this order.
        this.selvoNexDatabaseHelperProvider = DoubleCheck.provider(SelvoNexDatabaseHelper_Factory.create(selvoNexDbOpenHelperProvider));
        this.railInfoDbOpenHelperProvider = DoubleCheck.provider(RailInfoDbOpenHelper_Factory.create(provideContextProvider));
        this.railInfoDatabaseHelperProvider = DoubleCheck.provider(RailInfoDatabaseHelper_Factory.create(railInfoDbOpenHelperProvider));
        this.routeDbOpenHelperProvider = DoubleCheck.provider(RouteDbOpenHelper_Factory.create(provideContextProvider));
        this.routeDatabaseHelperProvider = DoubleCheck.provider(RouteDatabaseHelper_Factory.create(routeDbOpenHelperProvider));
        this.versionDbOpenHelperProvider = DoubleCheck.provider(VersionDbOpenHelper_Factory.create(provideContextProvider));
        this.versionDatabaseHelperProvider = DoubleCheck.provider(VersionDatabaseHelper_Factory.create(versionDbOpenHelperProvider));
        this.userDbOpenHelperProvider = DoubleCheck.provider(UserDbOpenHelper_Factory.create(provideContextProvider));
        this.userDatabaseHelperProvider = DoubleCheck.provider(UserDatabaseHelper_Factory.create(userDbOpenHelperProvider));
        this.flightDbOpenHelperProvider = DoubleCheck.provider(FlightDbOpenHelper_Factory.create(provideContextProvider));
        this.flightDatabaseHelperProvider = DoubleCheck.provider(FlightDatabaseHelper_Factory.create(flightDbOpenHelperProvider));
        this.assetsHelperProvider = DoubleCheck.provider(AssetsHelper_Factory.create(provideContextProvider));
        // These three factories, the remote config service and the caches below take no inputs and
        // come from getInstance rather than create. DoubleCheck still makes one object of each per
        // component.
        this.filesHelperProvider = DoubleCheck.provider(FilesHelper_Factory.getInstance());
        this.selvoNexPropertiesHelperProvider = DoubleCheck.provider(SelvoNexPropertiesHelper_Factory.getInstance());
        this.selvoNexSettingHelperProvider = DoubleCheck.provider(SelvoNexSettingHelper_Factory.getInstance());
        // The three module-backed services are memoized here, so the module's provide method, and
        // the ServiceFactory.create call behind it, runs at most once per component.
        this.provideThomasServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideThomasServiceFactory.create(applicationModuleParam));
        this.provideDataDownloadServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideDataDownloadServiceFactory.create(applicationModuleParam));
        this.remoteConfigServiceProvider = DoubleCheck.provider(RemoteConfigService_Factory.getInstance());
        this.provideRoadsApiServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideRoadsApiServiceFactory.create(applicationModuleParam));
        this.oneBundleCacheProvider = DoubleCheck.provider(OneBundleCache_Factory.getInstance());
        this.multiLangNodeCacheProvider = DoubleCheck.provider(MultiLangNodeCache_Factory.getInstance());
        this.multiLangPlanCacheProvider = DoubleCheck.provider(MultiLangPlanCache_Factory.getInstance());
        // Receives 19 providers rather than objects, so none of these dependencies is built until
        // DataManager itself is first requested.
        this.dataManagerProvider = DoubleCheck.provider(DataManager_Factory.create(provideContextProvider, preferencesHelperProvider, selvoNexDatabaseHelperProvider, railInfoDatabaseHelperProvider, routeDatabaseHelperProvider, versionDatabaseHelperProvider, userDatabaseHelperProvider, flightDatabaseHelperProvider, assetsHelperProvider, filesHelperProvider, selvoNexPropertiesHelperProvider, selvoNexSettingHelperProvider, provideThomasServiceProvider, provideDataDownloadServiceProvider, remoteConfigServiceProvider, provideRoadsApiServiceProvider, oneBundleCacheProvider, multiLangNodeCacheProvider, multiLangPlanCacheProvider));
        // The lambda reads dataManagerProvider when it runs, not when it is created. The first
        // repository request therefore builds DataManager, with everything listed above, and wraps
        // it; later requests return that same repository.
        this.transitDataRepositoryProvider = DoubleCheck.provider(() -> new TransitDataRepository(dataManagerProvider.get()));
        // RxBusProvider.create runs once per component, and every service that is given a bus
        // below shares the resulting one.
        this.rxBusProvider = DoubleCheck.provider(RxBusProvider::create);
    }

    /**
     * Each getter returns the memoized instance, so repeated calls and different callers see the
     * same object. A first call may wait on DoubleCheck's lock while another thread finishes
     * building it.
     */
    @Override
    public DataManager getDataManager() {
        return dataManagerProvider.get();
    }

    @Override
    public RxEventBus getRxEventBus() {
        return rxEventBusProvider.get();
    }

    @Override
    public PreferencesHelper getPreferencesHelper() {
        return preferencesHelperProvider.get();
    }

    @Override
    public TransitDataRepository getTransitDataRepository() {
        return transitDataRepositoryProvider.get();
    }

    @Override
    public RxBus getRxBus() {
        return rxBusProvider.get();
    }

    /**
     * The public inject methods forward to private helpers that return the instance they were
     * given. That return value is dropped here, because the helper works on the passed service
     * itself.
     */
    @Override
    public void injectBackgroundDownloadService(
            BackgroundDownloadService backgroundDownloadService) {
        injectBackgroundDownloadServiceMembers(backgroundDownloadService);
    }

    @Override
    public void injectVersionCheckService(VersionCheckService versionCheckService) {
        injectVersionCheckServiceMembers(versionCheckService);
    }

    @Override
    public void injectFlightDataDownloadService(
            FlightDataDownloadService flightDataDownloadService) {
        injectFlightDataDownloadServiceMembers(flightDataDownloadService);
    }

    @Override
    public void injectLocationService(LocationService locationService) {
        injectLocationServiceMembers(locationService);
    }

    @Override
    public void injectConnectivityReceiverService(
            ConnectivityReceiverService connectivityReceiverService) {
        injectConnectivityReceiverServiceMembers(connectivityReceiverService);
    }

    /**
     * Sets the event bus first, then the data repository. The first call may construct DataManager
     * and its whole dependency chain on the calling thread.
     */
    private BackgroundDownloadService injectBackgroundDownloadServiceMembers(
            BackgroundDownloadService instance) {
        BackgroundDownloadServiceInjector.setRepository(instance, rxBusProvider.get());
        BackgroundDownloadServiceInjector.setApi(instance, transitDataRepositoryProvider.get());
        return instance;
    }

    /**
     * Same two calls, in the same order, as the background download service: the RxBus goes
     * through setRepository and the TransitDataRepository through setApi.
     */
    private ConnectivityReceiverService injectConnectivityReceiverServiceMembers(
            ConnectivityReceiverService instance) {
        ConnectivityReceiverServiceInjector.setRepository(instance, rxBusProvider.get());
        ConnectivityReceiverServiceInjector.setApi(instance, transitDataRepositoryProvider.get());
        return instance;
    }

    /**
     * Only the data repository is injected here; this service receives no event bus.
     */
    private FlightDataDownloadService injectFlightDataDownloadServiceMembers(
            FlightDataDownloadService instance) {
        FlightDataDownloadServiceInjector.setApi(instance, transitDataRepositoryProvider.get());
        return instance;
    }

    /**
     * Same pattern again. Both values come from memoized providers, so the location, connectivity
     * and background services share one bus and one repository.
     */
    private LocationService injectLocationServiceMembers(LocationService instance) {
        LocationServiceInjector.setRepository(instance, rxBusProvider.get());
        LocationServiceInjector.setApi(instance, transitDataRepositoryProvider.get());
        return instance;
    }

    /**
     * Same as the flight service: the data repository alone.
     */
    private VersionCheckService injectVersionCheckServiceMembers(VersionCheckService instance) {
        VersionCheckServiceInjector.setApi(instance, transitDataRepositoryProvider.get());
        return instance;
    }

    /**
     * Collects the single required module, and a Builder can only be obtained from builder().
     */
    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }

        /**
         * checkNotNull throws NullPointerException on null, so a missing module fails at this call
         * rather than in build. A second call replaces the first module.
         */
        public Builder applicationModule(ApplicationModule applicationModuleParam) {
            applicationModule = Preconditions.checkNotNull(applicationModuleParam);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException if applicationModule was never
         * called. Each build creates a separate component with its own cached objects, so two
         * builds yield two DataManagers.
         */
        public ActivityModule build() {
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            return new DaggerApplicationComponent(applicationModule);
        }
    }
}
