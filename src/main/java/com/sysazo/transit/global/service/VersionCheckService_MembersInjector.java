/*
 * Assigns a data manager directly into a VersionCheckService field, overwriting any earlier value.
 */
package com.sysazo.transit.global.service;

import com.sysazo.transit.global.data.DataManager;

public final class VersionCheckService_MembersInjector {
    public static void injectDataManager(VersionCheckService instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
