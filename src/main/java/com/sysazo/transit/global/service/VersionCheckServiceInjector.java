/*
 * Static setter that assigns a VersionCheckService's package-private api field directly.
 */
package com.sysazo.transit.global.service;

import app.transit.data.TransitDataRepository;

public abstract class VersionCheckServiceInjector {

    public static void setApi(VersionCheckService service, TransitDataRepository api) {
        service.api = api;
    }
}
