/*
 * Sets the event bus and data manager on a BackgroundDownloadService by direct field assignment,
 * one static method per field, overwriting earlier values without null checks.
 */
package com.sysazo.transit.global.service;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.util.RxEventBus;

public final class BackgroundDownloadService_MembersInjector {
    public static void injectEventBus(BackgroundDownloadService instance, RxEventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectDataManager(BackgroundDownloadService instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
