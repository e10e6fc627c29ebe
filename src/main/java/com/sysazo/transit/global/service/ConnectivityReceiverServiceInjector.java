/*
 * Static setters that assign the package-private repository and api fields of a
 * ConnectivityReceiverService, overwriting the values set by onCreate's injection.
 */
package com.sysazo.transit.global.service;

import app.transit.data.TransitDataRepository;

import app.util.RxBus;

public abstract class ConnectivityReceiverServiceInjector {

    public static void setRepository(ConnectivityReceiverService service, RxBus repository) {
        service.repository = repository;
    }

    public static void setApi(ConnectivityReceiverService service, TransitDataRepository api) {
        service.api = api;
    }
}
