/*
 * Static setter that assigns a FlightDataDownloadService's package-private api field directly.
 */
package com.sysazo.transit.global.service;

import app.transit.data.TransitDataRepository;

public abstract class FlightDataDownloadServiceInjector {

    public static void setApi(FlightDataDownloadService service, TransitDataRepository api) {
        service.api = api;
    }
}
