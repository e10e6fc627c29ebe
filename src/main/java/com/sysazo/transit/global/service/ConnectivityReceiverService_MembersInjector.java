/*
 * Writes an event bus and a data manager into a ConnectivityReceiverService's fields, one static
 * setter each, replacing whatever the service held before.
 */
package com.sysazo.transit.global.service;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.util.RxEventBus;

public final class ConnectivityReceiverService_MembersInjector {
    public static void injectEventBus(ConnectivityReceiverService instance, RxEventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectDataManager(ConnectivityReceiverService instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
