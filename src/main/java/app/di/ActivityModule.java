/*
 * Adds default methods that send each service's inject call to the matching ApplicationComponent
 * injector, and that expose its RxBus as getEventBus.
 */
package app.di;

import com.sysazo.transit.global.injection.component.ApplicationComponent;
import com.sysazo.transit.global.service.BackgroundDownloadService;
import com.sysazo.transit.global.service.ConnectivityReceiverService;
import com.sysazo.transit.global.service.FlightDataDownloadService;
import com.sysazo.transit.global.service.LocationService;
import com.sysazo.transit.global.service.VersionCheckService;

import app.util.RxBus;

/**
 * The application's object graph as BaseApp hands it out: the ApplicationComponent that activities
 * build on, plus the injection calls the services make.
 */
public interface ActivityModule extends ApplicationComponent {

    /**
     * Java picks the overload by the argument's static type, so each service class reaches exactly
     * one injector method; a new service needs its own overload here.
     */
    default void inject(BackgroundDownloadService service) {
        injectBackgroundDownloadService(service);
    }

    default void inject(ConnectivityReceiverService service) {
        injectConnectivityReceiverService(service);
    }

    default void inject(FlightDataDownloadService service) {
        injectFlightDataDownloadService(service);
    }

    default void inject(LocationService service) {
        injectLocationService(service);
    }

    default void inject(VersionCheckService service) {
        injectVersionCheckService(service);
    }

    /**
     * Returns whatever getRxBus returns; only the name differs.
     */
    default RxBus getEventBus() {
        return getRxBus();
    }
}
