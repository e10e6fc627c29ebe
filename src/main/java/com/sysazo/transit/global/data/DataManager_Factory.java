/*
 * Builds DataManager instances from nineteen dependencies, each reached through a
 * javax.inject.Provider. The constructor and create only store the providers; nothing is resolved
 * until get runs. get asks every provider for a value and passes the results to newInstance, which
 * calls the DataManager constructor. The factory keeps no DataManager itself, so every get yields
 * a new one, and whether those instances share helpers, services or caches depends on what each
 * provider returns. newInstance can also be called directly with objects already in hand, skipping
 * providers.
 */
package com.sysazo.transit.global.data;

import android.content.Context;

import com.sysazo.transit.global.data.appmemory.MultiLangNodeCache;
import com.sysazo.transit.global.data.appmemory.MultiLangPlanCache;
import com.sysazo.transit.global.data.appmemory.OneBundleCache;
import com.sysazo.transit.global.data.local.AssetsHelper;
import com.sysazo.transit.global.data.local.FlightDatabaseHelper;
import com.sysazo.transit.global.data.local.PreferencesHelper;
import com.sysazo.transit.global.data.local.RailInfoDatabaseHelper;
import com.sysazo.transit.global.data.local.SelvoNexDatabaseHelper;
import com.sysazo.transit.global.data.local.RouteDatabaseHelper;
import com.sysazo.transit.global.data.local.UserDatabaseHelper;
import com.sysazo.transit.global.data.local.VersionDatabaseHelper;
import com.sysazo.transit.global.data.local.files.FilesHelper;
import com.sysazo.transit.global.data.local.files.SelvoNexPropertiesHelper;
import com.sysazo.transit.global.data.local.files.SelvoNexSettingHelper;
import com.sysazo.transit.global.data.remote.DataDownloadService;
import com.sysazo.transit.global.data.remote.RemoteConfigService;
import com.sysazo.transit.global.data.remote.RoadsApiService;
import com.sysazo.transit.global.data.remote.ThomasService;

import javax.inject.Provider;

/**
 * The only state is the final provider references, set once in the constructor and never
 * reassigned; the factory adds no caching of its own.
 */
public final class DataManager_Factory implements Provider<DataManager> {
  /**
   * Each provider field matches one DataManager constructor parameter. Holding providers rather
   * than values puts off obtaining the context, helpers, services and caches until get is invoked.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SelvoNexDatabaseHelper> selvoNexDatabaseHelperProvider;

  private final Provider<RailInfoDatabaseHelper> railInfoDatabaseHelperProvider;

  private final Provider<RouteDatabaseHelper> routeDatabaseHelperProvider;

  private final Provider<VersionDatabaseHelper> versionDatabaseHelperProvider;

  private final Provider<UserDatabaseHelper> userDatabaseHelperProvider;

  private final Provider<FlightDatabaseHelper> flightDatabaseHelperProvider;

  private final Provider<AssetsHelper> assetsHelperProvider;

  private final Provider<FilesHelper> filesHelperProvider;

  private final Provider<SelvoNexPropertiesHelper> selvoNexPropertiesHelperProvider;

  private final Provider<SelvoNexSettingHelper> selvoNexSettingHelperProvider;

  private final Provider<ThomasService> thomasServiceProvider;

  private final Provider<DataDownloadService> dataDownloadServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<RoadsApiService> roadsApiServiceProvider;

  /**
   * These three cache providers feed OneBundleCache, MultiLangNodeCache and MultiLangPlanCache.
   * The factories for those classes build a new cache on every get, so whether two DataManager
   * objects share a cache depends on how these providers are set up.
   */
  private final Provider<OneBundleCache> oneBundleCacheProvider;

  private final Provider<MultiLangNodeCache> multiLangNodeCacheProvider;

  private final Provider<MultiLangPlanCache> multiLangPlanCacheProvider;

  /**
   * Providers are stored without being called and without null checks, so a null provider fails
   * only later, with a NullPointerException when get reaches it.
   */
  public DataManager_Factory(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SelvoNexDatabaseHelper> selvoNexDatabaseHelperProvider,
      Provider<RailInfoDatabaseHelper> railInfoDatabaseHelperProvider,
      Provider<RouteDatabaseHelper> routeDatabaseHelperProvider,
      Provider<VersionDatabaseHelper> versionDatabaseHelperProvider,
      Provider<UserDatabaseHelper> userDatabaseHelperProvider,
      Provider<FlightDatabaseHelper> flightDatabaseHelperProvider,
      Provider<AssetsHelper> assetsHelperProvider, Provider<FilesHelper> filesHelperProvider,
      Provider<SelvoNexPropertiesHelper> selvoNexPropertiesHelperProvider,
      Provider<SelvoNexSettingHelper> selvoNexSettingHelperProvider,
      Provider<ThomasService> thomasServiceProvider,
      Provider<DataDownloadService> dataDownloadServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<RoadsApiService> roadsApiServiceProvider,
      Provider<OneBundleCache> oneBundleCacheProvider,
      Provider<MultiLangNodeCache> multiLangNodeCacheProvider,
      Provider<MultiLangPlanCache> multiLangPlanCacheProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.selvoNexDatabaseHelperProvider = selvoNexDatabaseHelperProvider;
    this.railInfoDatabaseHelperProvider = railInfoDatabaseHelperProvider;
    this.routeDatabaseHelperProvider = routeDatabaseHelperProvider;
    this.versionDatabaseHelperProvider = versionDatabaseHelperProvider;
    this.userDatabaseHelperProvider = userDatabaseHelperProvider;
    this.flightDatabaseHelperProvider = flightDatabaseHelperProvider;
    this.assetsHelperProvider = assetsHelperProvider;
    this.filesHelperProvider = filesHelperProvider;
    this.selvoNexPropertiesHelperProvider = selvoNexPropertiesHelperProvider;
    this.selvoNexSettingHelperProvider = selvoNexSettingHelperProvider;
    this.thomasServiceProvider = thomasServiceProvider;
    this.dataDownloadServiceProvider = dataDownloadServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.roadsApiServiceProvider = roadsApiServiceProvider;
    this.oneBundleCacheProvider = oneBundleCacheProvider;
    this.multiLangNodeCacheProvider = multiLangNodeCacheProvider;
    this.multiLangPlanCacheProvider = multiLangPlanCacheProvider;
  }

  /**
   * Returns a new factory over the given providers, the same as calling the constructor with the
   * same nineteen arguments in the same order.
   */
  public static DataManager_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SelvoNexDatabaseHelper> selvoNexDatabaseHelperProvider,
      Provider<RailInfoDatabaseHelper> railInfoDatabaseHelperProvider,
      Provider<RouteDatabaseHelper> routeDatabaseHelperProvider,
      Provider<VersionDatabaseHelper> versionDatabaseHelperProvider,
      Provider<UserDatabaseHelper> userDatabaseHelperProvider,
      Provider<FlightDatabaseHelper> flightDatabaseHelperProvider,
      Provider<AssetsHelper> assetsHelperProvider, Provider<FilesHelper> filesHelperProvider,
      Provider<SelvoNexPropertiesHelper> selvoNexPropertiesHelperProvider,
      Provider<SelvoNexSettingHelper> selvoNexSettingHelperProvider,
      Provider<ThomasService> thomasServiceProvider,
      Provider<DataDownloadService> dataDownloadServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<RoadsApiService> roadsApiServiceProvider,
      Provider<OneBundleCache> oneBundleCacheProvider,
      Provider<MultiLangNodeCache> multiLangNodeCacheProvider,
      Provider<MultiLangPlanCache> multiLangPlanCacheProvider) {
    // Arguments are positional and must match the constructor's parameter order. Adding a
    // dependency means changing the fields, both parameter lists, this call, newInstance and get
    // together.
    return new DataManager_Factory(contextProvider, preferencesHelperProvider,
        selvoNexDatabaseHelperProvider, railInfoDatabaseHelperProvider, routeDatabaseHelperProvider,
        versionDatabaseHelperProvider, userDatabaseHelperProvider, flightDatabaseHelperProvider,
        assetsHelperProvider, filesHelperProvider, selvoNexPropertiesHelperProvider,
        selvoNexSettingHelperProvider, thomasServiceProvider, dataDownloadServiceProvider,
        remoteConfigServiceProvider, roadsApiServiceProvider, oneBundleCacheProvider,
        multiLangNodeCacheProvider, multiLangPlanCacheProvider);
  }

  /**
   * Builds a DataManager from objects that are already resolved, with no providers involved. get
   * also goes through here, so this is the only place in the class that calls the DataManager
   * constructor.
   */
  public static DataManager newInstance(Context context, PreferencesHelper preferencesHelper,
      SelvoNexDatabaseHelper selvoNexDatabaseHelper,
      RailInfoDatabaseHelper railInfoDatabaseHelper, RouteDatabaseHelper routeDatabaseHelper,
      VersionDatabaseHelper versionDatabaseHelper, UserDatabaseHelper userDatabaseHelper,
      FlightDatabaseHelper flightDatabaseHelper, AssetsHelper assetsHelper,
      FilesHelper filesHelper, SelvoNexPropertiesHelper selvoNexPropertiesHelper,
      SelvoNexSettingHelper selvoNexSettingHelper, ThomasService thomasService,
      DataDownloadService dataDownloadService, RemoteConfigService remoteConfigService,
      RoadsApiService roadsApiService, OneBundleCache oneBundleCache,
      MultiLangNodeCache multiLangNodeCache, MultiLangPlanCache multiLangPlanCache) {
    // Every argument is passed through unchanged and nothing is checked here, so a null reaches
    // the DataManager constructor as it is.
    return new DataManager(context, preferencesHelper, selvoNexDatabaseHelper,
        railInfoDatabaseHelper, routeDatabaseHelper, versionDatabaseHelper, userDatabaseHelper,
        flightDatabaseHelper, assetsHelper, filesHelper, selvoNexPropertiesHelper,
        selvoNexSettingHelper, thomasService, dataDownloadService, remoteConfigService,
        roadsApiService, oneBundleCache, multiLangNodeCache, multiLangPlanCache);
  }

  /**
   * Each call runs all nineteen provider get calls and then one DataManager constructor, so
   * calling get twice gives two distinct DataManager objects.
   */
  @Override
  public DataManager get() {
    // Java evaluates arguments left to right, so the providers are queried from contextProvider
    // through multiLangPlanCacheProvider. If one throws, the later ones are never queried and no
    // DataManager is built.
    return newInstance(contextProvider.get(), preferencesHelperProvider.get(),
        selvoNexDatabaseHelperProvider.get(), railInfoDatabaseHelperProvider.get(),
        routeDatabaseHelperProvider.get(), versionDatabaseHelperProvider.get(),
        userDatabaseHelperProvider.get(), flightDatabaseHelperProvider.get(),
        assetsHelperProvider.get(), filesHelperProvider.get(),
        selvoNexPropertiesHelperProvider.get(), selvoNexSettingHelperProvider.get(),
        thomasServiceProvider.get(), dataDownloadServiceProvider.get(),
        remoteConfigServiceProvider.get(), roadsApiServiceProvider.get(),
        oneBundleCacheProvider.get(), multiLangNodeCacheProvider.get(),
        multiLangPlanCacheProvider.get());
  }
}
