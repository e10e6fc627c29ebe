/*
 * Static setters that write the package-private repository and api fields of a
 * BackgroundDownloadService directly, replacing what onCreate's injection set.
 */
package com.sysazo.transit.global.service;

import app.transit.data.TransitDataRepository;

import app.util.RxBus;

public abstract class BackgroundDownloadServiceInjector {

    public static void setRepository(BackgroundDownloadService service, RxBus repository) {
        service.repository = repository;
    }

    public static void setApi(BackgroundDownloadService service, TransitDataRepository api) {
        service.api = api;
    }
}
