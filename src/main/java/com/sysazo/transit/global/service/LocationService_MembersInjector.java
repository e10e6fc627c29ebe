/*
 * Stores an event bus and a data manager directly in a LocationService's fields through two static
 * setters, each overwriting the previous value.
 */
package com.sysazo.transit.global.service;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.util.RxEventBus;

public final class LocationService_MembersInjector {
    public static void injectEventBus(LocationService instance, RxEventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectDataManager(LocationService instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
