/*
 * Exposes application-wide objects. Five inject methods fill in service instances, and five
 * getters hand out shared objects such as DataManager, PreferencesHelper, TransitDataRepository
 * and two event-bus types.
 */
package com.sysazo.transit.global.injection.component;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.data.local.PreferencesHelper;
import com.sysazo.transit.global.service.BackgroundDownloadService;
import com.sysazo.transit.global.service.ConnectivityReceiverService;
import com.sysazo.transit.global.service.FlightDataDownloadService;
import com.sysazo.transit.global.service.LocationService;
import com.sysazo.transit.global.service.VersionCheckService;
import com.sysazo.transit.global.util.RxEventBus;

import app.transit.data.TransitDataRepository;
import app.util.RxBus;

/**
 * アプリケーション全てのコンポーネント達をまとめたもの
 */
public interface ApplicationComponent {

    /**
     * Service依存関係
     */
    void injectBackgroundDownloadService(BackgroundDownloadService backgroundDownloadService);

    void injectVersionCheckService(VersionCheckService versionCheckService);

    void injectFlightDataDownloadService(FlightDataDownloadService flightDataDownloadService);

    void injectLocationService(LocationService locationService);

    /**
     * Unlike ActivityComponent, this interface has no default inject overloads, so callers use
     * these full method names.
     */
    void injectConnectivityReceiverService(ConnectivityReceiverService connectivityReceiverService);

    /**
     * コンポーネントで構築されるプロバイダの呼び出し
     */
    DataManager getDataManager();

    /**
     * RxEventBus and RxBus are separate types with separate getters; a caller receives the one
     * whose getter it calls.
     */
    RxEventBus getRxEventBus();

    PreferencesHelper getPreferencesHelper();

    TransitDataRepository getTransitDataRepository();

    RxBus getRxBus();

}
