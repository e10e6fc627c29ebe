/*
 * Assigns a data manager straight into a FlightDataDownloadService field, replacing any earlier
 * value.
 */
package com.sysazo.transit.global.service;

import com.sysazo.transit.global.data.DataManager;

public final class FlightDataDownloadService_MembersInjector {
    public static void injectDataManager(FlightDataDownloadService instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
