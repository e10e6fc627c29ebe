/*
 * Builds a Dagger-style object graph for the app's background services and injects an event bus
 * and a transit data repository into them. A caller gets a builder from newBuilder, must supply a
 * ServiceModule, and then calls build, whose implementation wires every provider once in
 * initialize. Nearly all providers are wrapped in DoubleCheck, so each dependency is created
 * lazily on its first get and then reused for the component's lifetime. Each inject method
 * forwards to a populate helper that sets the service's fields through its injector class, and the
 * getters hand out the same shared instances.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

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

import app.transit.data.DataSourceFactory;
import app.transit.data.TransitDataRepository;

import source.AirlineDatabaseProvider;
import source.ApiServiceProvider;
import source.RoadsServiceProvider;

import airline.data.AssetsHolderFactory;
import airline.data.ContextDatabaseHandleFactory;
import airline.data.DatabaseHelperFactory;
import airline.data.DbHelperFactory;
import airline.data.PreferencesStore;
import airline.data.PreferencesStoreFactory;
import airline.data.RailInfoDbHelperFactory;
import airline.data.SelvoNexRepositoryFactory;
import airline.data.RouteDbHelperFactory;
import airline.data.RouteRepositoryFactory;
import airline.data.AirlineRepositoryFactory;
import airline.data.VersionRepositoryFactory;

import app.data.FileObservableFactory;
import app.data.SelvoNexPropertiesFactory;
import app.data.SelvoNexSettingFactory;

import app.core.RemoteConfigRepositoryProvider;

import app.util.RxBus;
import app.util.RxBusProvider;

import module.ApplicationContextProvider;
import module.ContextModule_ProvideContextFactory;
import module.FilesPathProvider;
import module.MaxDistanceProvider;
import module.ServiceModule;

// Dependency component that wires the repositories and the event bus into the services.
public abstract class ServiceComponent {
    /**
     * Collects the one required module before building, so no component can exist without it.
     */
    public static final class ServiceComponentBuilder {
        private ServiceModule serviceModule;
        private ServiceComponentBuilder() {
        }
        public ServiceComponent.ServiceComponentBuilder setServiceModule(ServiceModule serviceModule) {
            // Rejects a null module at once, so the failure shows at the call site rather than
            // later in build.
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }
        /**
         * Returns the component typed as ActivityModule, the interface the implementation class
         * exposes for injection and lookups.
         */
        public ActivityModule build() {
            // Throws if setServiceModule was never called, so the graph is never wired with a
            // missing module.
            Preconditions.checkBuilderRequirement(this.serviceModule, ServiceModule.class);
            return new ServiceComponent.ServiceComponentImpl(this.serviceModule);
        }
    }
    public static ServiceComponent.ServiceComponentBuilder newBuilder() {
        return new ServiceComponent.ServiceComponentBuilder();
    }
    /**
     * Holds one Provider per dependency. All of them are assigned in initialize, which the
     * constructor calls, so none is null by the time any inject or get method runs.
     */
    private static final class ServiceComponentImpl implements ActivityModule {
        private final ServiceModule serviceModule;
        /**
         * Backs the RxBus singleton despite its name: getPreferences and the populate helpers cast
         * its result to RxBus.
         */
        private Provider preferences;
        private Provider appContext;
        private Provider settingsStore;
        private Provider selvoNexRepository;
        private Provider railInfoDbHelper;
        private Provider dbHelperFactory;
        private Provider routeDbHelper;
        private Provider routeRepository;
        private Provider versionRepository;
        private Provider contextDatabaseHandle;
        private Provider databaseHelper;
        private Provider airlineRepository;
        private Provider assetsHolder;
        private Provider fileObservable;
        private Provider selvoNexProperties;
        private Provider selvoNexSetting;
        private Provider applicationContext;
        private Provider filesPath;
        private Provider remoteConfigRepository;
        private Provider maxDistance;
        private Provider airlineDatabase;
        private Provider apiService;
        private Provider roadsService;
        private Provider dataSource;
        private final ServiceComponent.ServiceComponentImpl componentImpl = this;
        private ServiceComponentImpl(ServiceModule serviceModuleParam) {
            this.serviceModule = serviceModuleParam;
            this.initialize(serviceModuleParam);
        }
        /**
         * Order matters here. Each provider field must be assigned before it is passed to a
         * factory that depends on it, because the factory receives the reference held at that
         * moment, and a field not yet assigned would be passed as null. appContext comes first
         * because most factories take it. dataSource comes last because it combines nineteen of
         * the other providers.
         */
        private void initialize(final ServiceModule serviceModule) {
            this.preferences = DoubleCheck.provider(RxBusProvider.getInstance());
            // This one is not wrapped in DoubleCheck, so each get goes back to the module's
            // context factory instead of returning a cached instance.
            this.appContext = ContextModule_ProvideContextFactory.create(serviceModule);
            this.settingsStore = DoubleCheck.provider(PreferencesStoreFactory.create(this.appContext));
            this.selvoNexRepository = DoubleCheck.provider(SelvoNexRepositoryFactory.create(this.appContext));
            this.railInfoDbHelper = DoubleCheck.provider(RailInfoDbHelperFactory.newInstance(this.appContext));
            this.dbHelperFactory = DoubleCheck.provider(DbHelperFactory.create(this.railInfoDbHelper, this.appContext));
            // routeDbHelper is assigned inside the argument list, so it is wrapped and stored
            // before the route repository factory receives it. databaseHelper below follows the
            // same pattern.
            this.routeRepository = DoubleCheck.provider(
                RouteRepositoryFactory.create(
                    this.routeDbHelper = DoubleCheck.provider(RouteDbHelperFactory.create(this.appContext)),
                    this.appContext
                )
            );
            this.versionRepository = DoubleCheck.provider(VersionRepositoryFactory.create(this.appContext));
            this.contextDatabaseHandle = DoubleCheck.provider(ContextDatabaseHandleFactory.create(this.appContext));
            this.airlineRepository = DoubleCheck.provider(
                AirlineRepositoryFactory.create(
                    this.databaseHelper = DoubleCheck.provider(DatabaseHelperFactory.create(this.appContext)),
                    this.appContext
                )
            );
            this.assetsHolder = DoubleCheck.provider(AssetsHolderFactory.create(this.appContext));
            this.fileObservable = DoubleCheck.provider(FileObservableFactory.getInstance());
            this.selvoNexProperties =
                DoubleCheck.provider(SelvoNexPropertiesFactory.getInstance());
            this.selvoNexSetting =
                DoubleCheck.provider(SelvoNexSettingFactory.getInstance());
            this.applicationContext =
                DoubleCheck.provider(ApplicationContextProvider.provideApplicationContext(serviceModule));
            this.filesPath =
                DoubleCheck.provider(FilesPathProvider.provideFilesPath(serviceModule));
            this.remoteConfigRepository =
                DoubleCheck.provider(RemoteConfigRepositoryProvider.getInstance());
            this.maxDistance =
                DoubleCheck.provider(MaxDistanceProvider.provideMaxDistance(serviceModule));
            this.airlineDatabase =
                DoubleCheck.provider(AirlineDatabaseProvider.provideAirlineDatabase());
            this.apiService =
                DoubleCheck.provider(ApiServiceProvider.provideApiService());
            this.roadsService =
                DoubleCheck.provider(RoadsServiceProvider.provideRoadsService());
            // Combines every repository, helper, setting and remote service into the single
            // TransitDataRepository handed to the services. Because it is wrapped in DoubleCheck,
            // every injected service and every getDataSource caller share one instance.
            this.dataSource =
                DoubleCheck.provider(
                    DataSourceFactory.create(
                        this.appContext,
                        this.settingsStore,
                        this.selvoNexRepository,
                        this.dbHelperFactory,
                        this.routeRepository,
                        this.versionRepository,
                        this.contextDatabaseHandle,
                        this.airlineRepository,
                        this.assetsHolder,
                        this.fileObservable,
                        this.selvoNexProperties,
                        this.selvoNexSetting,
                        this.applicationContext,
                        this.filesPath,
                        this.remoteConfigRepository,
                        this.maxDistance,
                        this.airlineDatabase,
                        this.apiService,
                        this.roadsService
                    )
                );
        }

        @Override
        public void injectBackgroundDownloadService(BackgroundDownloadService service) {
            this.populateBackgroundDownloadService(service);
        }

        /**
         * Sets the event bus and the shared data repository on the service, then returns the same
         * service object.
         */
        private BackgroundDownloadService populateBackgroundDownloadService(BackgroundDownloadService service) {
            BackgroundDownloadServiceInjector.setRepository(service, (RxBus) this.preferences.get());
            BackgroundDownloadServiceInjector.setApi(service, (TransitDataRepository) this.dataSource.get());
            return service;
        }

        private ConnectivityReceiverService populateConnectivityReceiverService(ConnectivityReceiverService service) {
            ConnectivityReceiverServiceInjector.setRepository(service, (RxBus) this.preferences.get());
            ConnectivityReceiverServiceInjector.setApi(service, (TransitDataRepository) this.dataSource.get());
            return service;
        }

        /**
         * Sets only the data repository, with no event bus; VersionCheckService is populated the
         * same way.
         */
        private FlightDataDownloadService populateFlightDataDownloadService(FlightDataDownloadService service) {
            FlightDataDownloadServiceInjector.setApi(service, (TransitDataRepository) this.dataSource.get());
            return service;
        }

        private LocationService populateLocationService(LocationService service) {
            LocationServiceInjector.setRepository(service, (RxBus) this.preferences.get());
            LocationServiceInjector.setApi(service, (TransitDataRepository) this.dataSource.get());
            return service;
        }

        private VersionCheckService populateVersionCheckService(VersionCheckService service) {
            VersionCheckServiceInjector.setApi(service, (TransitDataRepository) this.dataSource.get());
            return service;
        }

        /**
         * Returns the same cached repository instance that the services receive.
         */
        @Override
        public TransitDataRepository getDataSource() {
            return (TransitDataRepository) this.dataSource.get();
        }

        @Override
        public RxBus getPreferences() {
            return (RxBus) this.preferences.get();
        }

        @Override
        public void injectVersionCheckService(VersionCheckService service) {
            this.populateVersionCheckService(service);
        }

        @Override
        public void injectFlightDataDownloadService(FlightDataDownloadService service) {
            this.populateFlightDataDownloadService(service);
        }

        @Override
        public void injectLocationService(LocationService service) {
            this.populateLocationService(service);
        }

        @Override
        public void injectConnectivityReceiverService(ConnectivityReceiverService service) {
            this.populateConnectivityReceiverService(service);
        }

        /**
         * Exposes the cached PreferencesStore built from the application context.
         */
        @Override
        public PreferencesStore getSettingsRepository() {
            return (PreferencesStore) this.settingsStore.get();
        }
    }
}
