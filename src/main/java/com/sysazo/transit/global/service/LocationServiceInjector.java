/*
 * Static setters that assign a LocationService's package-private repository and api fields,
 * overriding the values injected in onCreate.
 */
package com.sysazo.transit.global.service;

import app.transit.data.TransitDataRepository;

import app.util.RxBus;

public abstract class LocationServiceInjector {

    public static void setRepository(LocationService service, RxBus repository) {
        service.repository = repository;
    }

    public static void setApi(LocationService service, TransitDataRepository api) {
        service.api = api;
    }
}
