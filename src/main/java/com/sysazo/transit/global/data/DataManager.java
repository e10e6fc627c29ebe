package com.sysazo.transit.global.data;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sysazo.transit.data.model.AirlineNameModel;
import com.sysazo.transit.data.model.DataVersionModel;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.constants.Country;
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
import com.sysazo.transit.global.data.model.AirlineName;
import com.sysazo.transit.global.data.model.AirportName;
import com.sysazo.transit.global.data.model.AreaName;
import com.sysazo.transit.global.data.model.AutoCompleteSpot;
import com.sysazo.transit.global.data.model.CountryName;
import com.sysazo.transit.global.data.model.DataVersion;
import com.sysazo.transit.global.data.model.FlightDataVersion;
import com.sysazo.transit.global.data.model.FlightInfo;
import com.sysazo.transit.global.data.model.FlightNumber;
import com.sysazo.transit.global.data.model.Hotel;
import com.sysazo.transit.global.data.model.KlookActivity;
import com.sysazo.transit.global.data.model.KlookActivityResult;
import com.sysazo.transit.global.data.model.KlookCategory;
import com.sysazo.transit.global.data.model.KlookCategoryResult;
import com.sysazo.transit.global.data.model.LatestVersion;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.data.model.MultiLangTicket;
import com.sysazo.transit.global.data.model.NTLocation;
import com.sysazo.transit.global.data.model.SysazoBillingResult;
import com.sysazo.transit.global.data.model.NearestRoad;
import com.sysazo.transit.global.data.model.NodeName;
import com.sysazo.transit.global.data.model.PlanStop;
import com.sysazo.transit.global.data.model.SelvoNex;
import com.sysazo.transit.global.data.model.SelvoNexProperty;
import com.sysazo.transit.global.data.model.SelvoNexSetting;
import com.sysazo.transit.global.data.model.SearchHistory;
import com.sysazo.transit.global.data.model.SearchOperationLog;
import com.sysazo.transit.global.data.model.SpotDetail;
import com.sysazo.transit.global.data.model.StationPoint;
import com.sysazo.transit.global.data.model.TicketAffiliateList;
import com.sysazo.transit.global.data.model.TicketAffiliateResult;
import com.sysazo.transit.global.data.model.TicketRelation;
import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.data.model.TransitResultV1;
import com.sysazo.transit.global.data.model.TransportStopsResponseItem;
import com.sysazo.transit.global.data.model.UpdateNotice;
import com.sysazo.transit.global.data.remote.DataDownloadService;
import com.sysazo.transit.global.data.remote.RemoteConfigService;
import com.sysazo.transit.global.data.remote.RoadsApiService;
import com.sysazo.transit.global.data.remote.ThomasService;
import com.sysazo.transit.global.util.DeviceUtil;
import com.sysazo.transit.global.util.FilenameUtil;
import com.sysazo.transit.global.util.LocaleUtil;
import com.sysazo.transit.global.util.LocationUtil;
import com.sysazo.transit.global.util.MoveUtil;
import com.sysazo.transit.global.util.MyGsonTypeAdapterFactory;
import com.sysazo.transit.global.util.ReceivedHeaderUtil;
import com.sysazo.transit.global.util.Triplet;
import com.sysazo.transit.global.util.ViewUtil;
import com.sysazo.transit.global.util.WalkThroughUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Every field is final and set once in the constructor. Mutable state such as the selected area,
 * map id, saved map position and GPS id lives in the preference store, databases, caches and files
 * reached through these references, not in this object.
 */
public class DataManager {
    private final Context context;

    private final PreferencesHelper preferencesHelper;
    private final SelvoNexDatabaseHelper selvoNexDatabaseHelper;
    private final RailInfoDatabaseHelper railInfoDatabaseHelper;
    private final RouteDatabaseHelper routeDatabaseHelper;
    private final VersionDatabaseHelper versionDatabaseHelper;
    private final UserDatabaseHelper userDatabaseHelper;
    private final FlightDatabaseHelper flightDatabaseHelper;

    private final FilesHelper filesHelper;
    private final SelvoNexPropertiesHelper selvoNexPropertiesHelper;
    private final SelvoNexSettingHelper selvoNexSettingHelper;

    private final ThomasService thomasService;
    private final DataDownloadService dataDownloadService;
    private final RemoteConfigService remoteConfigService;
    private final RoadsApiService roadsApiService;

    private final OneBundleCache oneBundleCache;
    private final MultiLangNodeCache multiLangNodeCache;
    private final MultiLangPlanCache multiLangPlanCache;

    /**
     * Both base paths end with a slash, so getFilesDirFor and getCacheDirFor only append an area
     * code and another slash; area "xx" under files path "<files>" becomes "<files>/xx/".
     */
    private final String filesDirPath;
    private final String cacheDirPath;

    /**
     * Set to 10000 in the constructor and compared directly with the result of
     * LocationUtil.distanceMicroDegrees in getNearestNode, getNearbyNodes and getNearbyAirports,
     * so that method's result must be in the same unit as this radius.
     */
    private final int nearbyRadiusMeters;

    /**
     * Download progress (bytes read, content length) of the data downloads, as the progress
     * interceptor posts it to the app's event bus.
     */
    public Observable<Pair<Integer, Integer>> getProgress() {
        // The bus comes from the application's dependency component, so the application object
        // behind the stored context must be a BaseApp or this cast throws ClassCastException.
        final app.util.RxBus bus = ((app.injection.BaseApp) context.getApplicationContext()).getComponent().getEventBus();
        // Each subscriber opens its own bus subscription when it subscribes; nothing is emitted
        // until a Progress event is posted after that, and the stream never completes by itself.
        return Observable.create(emitter -> {
            rx.Subscription subscription = bus.observe(com.sysazo.transit.global.data.remote.ProgressResponseBody.Progress.class)
                    .subscribe(event -> {
                        com.sysazo.transit.global.data.remote.ProgressResponseBody.Progress progress =
                                (com.sysazo.transit.global.data.remote.ProgressResponseBody.Progress) event;
                        // Both values are narrowed from long to int, so a byte count above
                        // Integer.MAX_VALUE wraps to a negative number in the emitted pair.
                        emitter.onNext(new Pair<>((int) progress.getBytesRead(), (int) progress.getContentLength()));
                    });
            // Disposing the returned Observable unsubscribes from the bus; a subscriber that never
            // disposes keeps receiving progress events.
            emitter.setCancellable(subscription::unsubscribe);
        });
    }

    /**
     * Stores the collaborators and derives the two base directories from the context; no other I/O
     * happens here.
     */
    public DataManager(Context context,
                       PreferencesHelper preferencesHelper,
                       SelvoNexDatabaseHelper selvoNexDatabaseHelper,
                       RailInfoDatabaseHelper railInfoDatabaseHelper,
                       RouteDatabaseHelper routeDatabaseHelper,
                       VersionDatabaseHelper versionDatabaseHelper,
                       UserDatabaseHelper userDatabaseHelper,
                       FlightDatabaseHelper flightDatabaseHelper,
                       AssetsHelper assetsHelper,
                       FilesHelper filesHelper,
                       SelvoNexPropertiesHelper selvoNexPropertiesHelper,
                       SelvoNexSettingHelper selvoNexSettingHelper,
                       ThomasService thomasService,
                       DataDownloadService dataDownloadService,
                       RemoteConfigService remoteConfigService,
                       RoadsApiService roadsApiService,
                       OneBundleCache oneBundleCache,
                       MultiLangNodeCache multiLangNodeCache,
                       MultiLangPlanCache multiLangPlanCache) {
        this.context = context;
        this.preferencesHelper = preferencesHelper;
        this.selvoNexDatabaseHelper = selvoNexDatabaseHelper;
        this.railInfoDatabaseHelper = railInfoDatabaseHelper;
        this.routeDatabaseHelper = routeDatabaseHelper;
        this.versionDatabaseHelper = versionDatabaseHelper;
        this.userDatabaseHelper = userDatabaseHelper;
        this.flightDatabaseHelper = flightDatabaseHelper;
        this.filesHelper = filesHelper;
        this.selvoNexPropertiesHelper = selvoNexPropertiesHelper;
        this.selvoNexSettingHelper = selvoNexSettingHelper;
        this.thomasService = thomasService;
        this.dataDownloadService = dataDownloadService;
        this.remoteConfigService = remoteConfigService;
        this.roadsApiService = roadsApiService;
        this.oneBundleCache = oneBundleCache;
        this.multiLangNodeCache = multiLangNodeCache;
        this.multiLangPlanCache = multiLangPlanCache;
        // Computed once, so every per-area path built later uses these two directories for the
        // lifetime of this object.
        filesDirPath = context.getFilesDir().getPath() + "/";
        cacheDirPath = context.getCacheDir().getPath() + "/";

        // Radius used by the nearby and nearest lookups; changing it changes which nodes and
        // airports count as close.
        nearbyRadiusMeters = 10000;
    }

    ////////////////////////////////////////////////////////////////////////////////
    // 背景
    ////////////////////////////////////////////////////////////////////////////////

    public void saveSelectingArea(String area) {
        // The stored code keys the node and plan caches, user-history tables, per-area directories
        // and several request parameters, so it should be one of the area codes held in the
        // version database.
        preferencesHelper.putString("SELECTING_AREA", area);
    }

    public Observable<String> getSelectingArea() {
        return preferencesHelper.observeString("SELECTING_AREA");
    }

    public Observable<Pair<String, Integer>> getSelectingAreaAndMapId() {
        // zip pairs emissions by index, so the first pair has the first area and first map id; if
        // either preference stream emits again, later pairs still match by position, not by latest
        // value.
        return Observable.zip(getSelectingArea(), getSelectingMapId(), Pair::create);
    }

    public Observable<List<String>> getAreaCodes() {
        // Lists the area_code of every stored data version row, in the helper's row order; an area
        // appears here once its version row has been written by updateDataVersions or
        // saveDataVersion.
        return versionDatabaseHelper.selectAllDataVersions()
                .map(list -> Stream.of(list)
                        .map(DataVersionModel::area_code)
                        .toList());
    }

    ////////////////////////////////////////////////////////////////////////////////
    // アクセス時
    ////////////////////////////////////////////////////////////////////////////////

    public void acceptTerms() {
        // Both the preference flag and WalkThroughUtil's record are set; isPrivacyAccepted reads
        // only the preference flag.
        preferencesHelper.putBoolean("PRIVACY_AND_TERMS", true);
        WalkThroughUtil.agreeToPolicy();
    }

    public Observable<Boolean> isPrivacyAccepted() {
        return preferencesHelper.observeBoolean("PRIVACY_AND_TERMS");
    }

    public Observable<Triplet<Boolean, String, List<String>>> getStartupState() {
        // zip emits only after all three sources have emitted, so one source that never emits
        // holds back the whole startup state.
        return Observable.zip(
                isPrivacyAccepted(),
                getSelectingArea(),
                getAreaCodes(),
                Triplet::of);
    }

    ////////////////////////////////////////////////////////////////////////////////
    // アップデート
    ////////////////////////////////////////////////////////////////////////////////

    public Observable<FlightDataVersion> fetchFlightVersion() {
        // Downloads the flight version list, writes it to flight_version.json in the files
        // directory and parses that saved file, so the local copy read by getFlightVersionLocal is
        // replaced on each successful download.
        return dataDownloadService.getFlightVersion("v3")
                .map(ResponseBody::byteStream)
                .concatMap(stream -> filesHelper.saveStream(stream, filesDirPath, "flight_version.json")
                        .concatMap(this::toFlightVersion));
    }

    public Observable<String> fetchFlightDbVersion(boolean refresh) {
        // Pairs the stored flight database version with the first item of the flight version list
        // and hands both to updateFlightData, which downloads only when they differ; refresh
        // chooses whether the list is fetched again first.
        return Observable.zip(
                preferencesHelper.observeString("LAST_FLIGHT_DB_VERSION"),
                getFlightVersionLocal(refresh).map(version -> {
                    // Only the first entry of the list is used; an absent or empty list maps to
                    // null instead.
                    if (version != null && version.data() != null && !version.data().isEmpty()) {
                        return version.data().get(0).item();
                    }
                    return null;
                }),
                Pair::create)
                .concatMap(pair -> updateFlightData(pair.first, pair.second));
    }

    public Observable<String> getDataVersionUpdate(final String area, boolean forceUpdate, boolean checkExists) {
        // Pairs this area's stored version row with its entry in the saved version list (refresh
        // off, so the saved file is used when present) and lets updateDataVersions decide which
        // archives to download.
        return Observable.zip(
                versionDatabaseHelper.selectDataVersionByArea(area),
                getLatestVersionLocal(false)
                        .map(latest -> {
                            // Linear search by country code; the first matching entry wins if the
                            // list repeats a code.
                            for (LatestVersion.Wrapper wrapper : latest.data()) {
                                if (TextUtils.equals(wrapper.country().code(), area)) {
                                    return wrapper.item();
                                }
                            }
                            // Falls back to the first entry when the area is not listed; with an
                            // empty list get(0) throws and the error ends the stream.
                            return latest.data().get(0).item();
                        }),
                Pair::create)
                .concatMap(pair -> updateDataVersions(area, pair.first, pair.second, forceUpdate, checkExists));
    }

    public Observable<LatestVersion> fetchLatestVersion() {
        // Same pattern as fetchFlightVersion for the area version list: download, save as
        // version.json, then parse the saved copy.
        return dataDownloadService.getVersion("v3")
                .map(ResponseBody::byteStream)
                .concatMap(stream -> filesHelper.saveStream(stream, filesDirPath, "version.json")
                        .concatMap(this::toLatestVersion));
    }

    public Observable<LatestVersion> getLatestVersionLocal(boolean refresh) {
        // Chooses the source: no saved file means download; a saved file with refresh means
        // download and fall back to the file on error; otherwise the saved file is parsed.
        File file = new File(filesDirPath, "version.json");
        if (file.exists()) {
            try {
                if (refresh) {
                    // toLatestVersion is evaluated while the chain is assembled, so the saved file
                    // is read and parsed even when the download later succeeds; a parse exception
                    // at this point is caught below.
                    return fetchLatestVersion()
                            .onErrorResumeNext(toLatestVersion(file.getPath()));
                } else {
                    return toLatestVersion(file.getPath());
                }
            } catch (Exception e) {
                // Reached when reading or parsing the saved version.json throws at call time; the
                // file is then ignored and a fresh copy is downloaded, which overwrites it.
                return fetchLatestVersion();
            }
        } else {
            return fetchLatestVersion();
        }
    }

    public Observable<FlightDataVersion> getFlightVersionLocal(boolean refresh) {
        // Same source choice as getLatestVersionLocal, applied to flight_version.json and
        // fetchFlightVersion.
        File file = new File(filesDirPath, "flight_version.json");
        if (file.exists()) {
            try {
                if (refresh) {
                    // The saved file is parsed eagerly here as the fallback argument, so a corrupt
                    // file sends control to the catch block before any download starts.
                    return fetchFlightVersion()
                            .onErrorResumeNext(toFlightVersion(file.getPath()));
                } else {
                    return toFlightVersion(file.getPath());
                }
            } catch (Exception e) {
                return fetchFlightVersion();
            }
        } else {
            return fetchFlightVersion();
        }
    }

    public Observable<List<Triplet<String, Boolean, Boolean>>> getAreaVersionStates(boolean refresh) {
        // The selected area is read once, so a later change of area does not change the isSelected
        // flag in later emissions of this stream.
        final String selectingArea = getSelectingArea().blockingFirst();
        // combineLatest emits once both sources have a value and again whenever either emits,
        // rebuilding the whole list each time.
        return Observable.combineLatest(
                versionDatabaseHelper.selectAllDataVersions(),
                getLatestVersionLocal(refresh),
                (dataVersions, latestVersion) -> {
                    List<Triplet<String, Boolean, Boolean>> maps = new ArrayList<>();
                    for (DataVersion dataVersion : dataVersions) {
                        final String dataVersionString = dataVersion.area_code();
                        // One triplet per stored area that appears in the version list: (area
                        // code, whether it is the selected area, whether needsUpdate reports a
                        // change); stored areas missing from the list are left out.
                        Stream.of(latestVersion.data())
                                .filter(ld -> TextUtils.equals(ld.country().code(), dataVersionString))
                                .forEach(ld -> maps.add(Triplet.of(
                                        dataVersionString,
                                        TextUtils.equals(dataVersionString, selectingArea),
                                        needsUpdate(ld.item(), dataVersion))));
                    }
                    return maps;
                }
        );
    }

    /**
     * True when the database, route or tile image version differs from the stored row. A null
     * route in the list counts as up to date, and the article version is not compared, so a new
     * article archive alone does not flag an update. Example: database equal, route null, tiles
     * "3" stored versus "4" listed gives isImageGood false and so true.
     */
    private boolean needsUpdate(LatestVersion.Item latestItem, DataVersion dataVersion) {
        boolean isDatabaseGood = TextUtils.equals(latestItem.database().version(), dataVersion.info_ver());
        boolean isRouteGood = (latestItem.route() == null) || TextUtils.equals(latestItem.route().version(), dataVersion.route_ver());
        boolean isImageGood = TextUtils.equals(latestItem.tileImages().version(), dataVersion.tile_ver());
        return !isDatabaseGood || !isRouteGood || !isImageGood;
    }

    private Observable<String> updateFlightData(String lastFlightVersion, FlightDataVersion.Item flightDataVersion) {
        // Downloads when no version is stored or it differs, e.g. stored "5" and listed "6"
        // fetches airline-6.zip; equal versions emit an empty string and skip the download
        // entirely.
        if (TextUtils.isEmpty(lastFlightVersion) || !TextUtils.equals(lastFlightVersion, flightDataVersion.flight().version())) {
            return dataDownloadService.getFlightData("v3", "airline-" + flightDataVersion.flight().version() + ".zip")
                    .map(ResponseBody::byteStream)
                    .concatMap(stream -> filesHelper.saveStream(stream, filesDirPath, "airline-database.zip")
                            .map(path -> flightDataVersion.flight().version()))
                    .concatMap(version -> {
                        // The new version is written as soon as the archive is saved, before
                        // unzipping and copying the database.
                        preferencesHelper.putString("LAST_FLIGHT_DB_VERSION", version);
                        // The archive is unpacked in the files directory and the flight helper
                        // then copies the airline database from there; the emitted string comes
                        // from copyAirlineDatabase.
                        return filesHelper.unzip(filesDirPath + "airline-database.zip", "ZIP_PASSWORD")
                                .concatMap(filenames -> flightDatabaseHelper.copyAirlineDatabase(filesDirPath));
                    });
        } else {
            return Observable.just("");
        }
    }

    private Observable<LatestVersion> toLatestVersion(String path) {
        Timber.d("toLatestVersion() called: path = [%s]", path);

        // A new Gson with the app's type adapter factory is built for each parse, so the factory
        // must cover the LatestVersion model types.
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.adapterFactory())
                .create();

        // The saved JSON is the bare list, so it is wrapped as the data field of an object before
        // Gson parses it. The file is read synchronously on the calling thread and parse errors
        // are thrown from this method, not emitted.
        LatestVersion ver = gson.fromJson("{data:" + filesHelper.readText(new File(path)) + "}", LatestVersion.class);
        // fromCallable only hands out the already parsed object, so no I/O is deferred to
        // subscription time.
        return Observable.fromCallable(() -> ver);
    }

    private Observable<FlightDataVersion> toFlightVersion(String path) {
        Timber.d("toFlightVersion() called: path = [%s]", path);

        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.adapterFactory())
                .create();

        // Same wrapping as toLatestVersion, here with a quoted "data" key, for the flight version
        // list.
        FlightDataVersion ver = gson.fromJson("{\"data\":" + filesHelper.readText(new File(path)) + "}", FlightDataVersion.class);
        return Observable.fromCallable(() -> ver);
    }

    ////////////////////////////////////////////////////////////////////////////////
    // SelvoNex
    ////////////////////////////////////////////////////////////////////////////////

    public String getMapIdForNode(String nodeId) {
        // Blocks for the first emission of the node's map rows and returns the first row's map id
        // as a string, or null when the node has no map row.
        List<SelvoNex.SelectByNodeId> list = selvoNexDatabaseHelper.observeByNodeId(nodeId).blockingFirst();
        if (list != null && !list.isEmpty()) {
            return String.valueOf(list.get(0)._map_id());
        } else {
            return null;
        }
    }

    public Observable<Pair<SelvoNex.SelectByNodeId, MultiLangNode>> getNearestNode(long lat, long lon) {
        // The helper takes longitude first while this method takes latitude first, so the
        // arguments are swapped on purpose in this call; both are integer coordinates in the unit
        // distanceMicroDegrees expects.
        return railInfoDatabaseHelper.observeNearestNode(lon, lat)
                .concatMap(selectNearest -> {
                    Timber.d("selectNearestNode() nearest = [%s]", selectNearest);
                    // A pair of two nulls means no node was found or, below, that it lies outside
                    // nearbyRadiusMeters; callers must check both parts of the pair.
                    if (selectNearest == null || TextUtils.isEmpty(selectNearest.node_id())) {
                        return Observable.just(Pair.<SelvoNex.SelectByNodeId, MultiLangNode>create(null, null));
                    }
                    // Distance from the query point to the nearest node, compared with
                    // nearbyRadiusMeters in the next step; a distance equal to the radius still
                    // counts as near.
                    float distance = LocationUtil.distanceMicroDegrees(lat, lon, selectNearest.lat(), selectNearest.lon());
                    Timber.d("selectNearestNode: distance = [%s]", distance);
                    if (distance > nearbyRadiusMeters) {
                        return Observable.just(Pair.<SelvoNex.SelectByNodeId, MultiLangNode>create(null, null));
                    } else {
                        return Observable.zip(
                                getMultiLangNode2(selectNearest.node_id(), ""),
                                selvoNexDatabaseHelper.observeByNodeId(selectNearest.node_id())
                                        .map(lst -> {
                                            Timber.d("selectNearestNode: [%s]", lst);
                                            if (lst == null || lst.isEmpty()) {
                                                // With no map row, a row is built on the selected
                                                // map with the node id and zero coordinates, so
                                                // callers still get a non-null row; the map id is
                                                // read with blockingFirst inside this mapping.
                                                return SelvoNex.SelectByNodeId.NODE_ID_CREATOR.create(selectNearest.node_id(), getSelectingMapId().blockingFirst(), null, null, 0L, 0L, 0L);
                                            } else {
                                                return lst.get(0);
                                            }
                                        }),
                                (node, select) -> Pair.create(select, node));
                    }
                });
    }

    public Observable<SelvoNex.SelectByRect> getSelvoNexByRect(final float cx, final float cy) {
        // The map id is read once when the method is called, not when the returned Observable is
        // subscribed.
        final int map_id = getSelectingMapId().blockingFirst();
        // The tapped point is passed as a rectangle of zero size (cx, cy, cx, cy); the int casts
        // drop fractions, so 12.9 becomes 12.
        return selvoNexDatabaseHelper.observeByRect(map_id, (int) cx, (int) cy, (int) cx, (int) cy)
                .map(selectByRects -> {
                    if (selectByRects == null || selectByRects.isEmpty()) {
                        // A miss returns a row with an empty node id at the tapped point on the
                        // selected map, so callers tell a miss by the empty id rather than by
                        // null.
                        return SelvoNex.SelectByRect.RECT_CREATOR.create("", map_id, null, null, (long) cx, (long) cy, 0L);
                    } else {
                        return selectByRects.get(0);
                    }
                });
    }

    public Observable<List<SelvoNex.SelectByNodeId>> getRailMapsForNodes(MultiLangNode node1, MultiLangNode node2, MultiLangNode node3) {
        // Sentinel row used when a node is null or its lookup fails; it is later compared with
        // equals and replaced by null in the result.
        final SelvoNex.SelectByNodeId nullSelect = SelvoNex.SelectByNodeId.NODE_ID_CREATOR.create("", 0L, null, null, 0L, 0L, 0L);
        // Returns exactly three entries in argument order, each the first map row of that node or
        // null. Example: (a, null, c) where only a has a map row gives [rowA, null, null].
        return Observable.zip(
                node1 == null ? Observable.just(nullSelect) : selvoNexDatabaseHelper.observeByNodeId(node1.nodeId())
                        .map(list -> list.get(0))
                        .onErrorReturn(error -> nullSelect),
                node2 == null ? Observable.just(nullSelect) : selvoNexDatabaseHelper.observeByNodeId(node2.nodeId())
                        .map(list -> list.get(0))
                        .onErrorReturn(error -> nullSelect),
                node3 == null ? Observable.just(nullSelect) : selvoNexDatabaseHelper.observeByNodeId(node3.nodeId())
                        .map(list -> list.get(0))
                        .onErrorReturn(error -> nullSelect),
                (nodeM1, nodeM2, nodeM3) -> {
                    List<SelvoNex.SelectByNodeId> nodes = new ArrayList<>();
                    // Equality is by value, so any real row equal in every field to the sentinel
                    // would also become null.
                    if (!nodeM1.equals(nullSelect)) {
                        nodes.add(nodeM1);
                    } else {
                        nodes.add(null);
                    }
                    if (!nodeM2.equals(nullSelect)) {
                        nodes.add(nodeM2);
                    } else {
                        nodes.add(null);
                    }
                    if (!nodeM3.equals(nullSelect)) {
                        nodes.add(nodeM3);
                    } else {
                        nodes.add(null);
                    }
                    return nodes;
                });
    }

    public Observable<Pair<SelvoNexSetting, SelvoNexProperty>> getSelvoNexSettingAndProperty(String area) {
        // Picks the loader by data format: version-3 info data reads a settings file from
        // tileimages, older data a properties file. Exactly one side of the pair is set, or both
        // are null when loading fails.
        return versionDatabaseHelper.isInfoVersion3ByArea(area)
                .concatMap(isInfoVersion3 -> {
                    // Each loader is subscribed on the io scheduler because it reads files.
                    if (isInfoVersion3) {
                        return selvoNexSettingHelper
                                .loadSelvoNexSetting(getFilesDirFor(area) + "tileimages")
                                .subscribeOn(Schedulers.io())
                                .map(setting -> Pair.<SelvoNexSetting, SelvoNexProperty>create(setting, null))
                                .onErrorReturn(throwable -> Pair.create(null, null));
                    } else {
                        return selvoNexPropertiesHelper
                                .loadSelvoNexProperty(getFilesDirFor(area) + "tileimages")
                                .subscribeOn(Schedulers.io())
                                .map(property -> Pair.<SelvoNexSetting, SelvoNexProperty>create(null, property))
                                .onErrorReturn(throwable -> Pair.create(null, null));
                    }
                });
    }

    public void saveSelectingMapId(int selectingMapId) {
        preferencesHelper.putInt("SELECTING_MAP_ID", selectingMapId);
    }

    public Observable<Integer> getSelectingMapId() {
        // Defaults to 1 when nothing is stored, the same value prepareSelvoNexData uses when no
        // property supplies a default map id.
        return preferencesHelper.observeInt("SELECTING_MAP_ID", 1);
    }

    private void saveSelectingMapArea(String area, int mapId) {
        // The area is written before the map id; both are plain preference writes with no check
        // that the map id belongs to the area.
        saveSelectingArea(area);
        saveSelectingMapId(mapId);
    }

    ////////////////////////////////////////////////////////////////////////////////
    // SelvoNexPage
    ////////////////////////////////////////////////////////////////////////////////

    public void saveSelectingMapState(int cx, int cy, float scale) {
        // Stores the map centre and zoom so getSelectingMapState can restore the view when the map
        // is shown again.
        preferencesHelper.putInt("SELECTING_MAP_CX", cx);
        preferencesHelper.putInt("SELECTING_MAP_CY", cy);
        preferencesHelper.putFloat("SELECTING_MAP_SCALE", scale);
    }

    public void resetSelectingMapState() {
        // Clears centre and zoom only; unlike clearSelectingMapState it keeps
        // TRANSPORTATION_INFO_POS.
        preferencesHelper.deleteInt("SELECTING_MAP_CX");
        preferencesHelper.deleteInt("SELECTING_MAP_CY");
        preferencesHelper.deleteFloat("SELECTING_MAP_SCALE");
    }

    private void clearSelectingMapState() {
        // Used by prepareSelvoNexData when an area is prepared, so no position from the previous
        // map survives into the new area.
        preferencesHelper.deleteInt("SELECTING_MAP_CX");
        preferencesHelper.deleteInt("SELECTING_MAP_CY");
        preferencesHelper.deleteFloat("SELECTING_MAP_SCALE");
        // Also removes the transportation info position, which resetSelectingMapState leaves in
        // place.
        preferencesHelper.deleteInt("TRANSPORTATION_INFO_POS");
    }

    public Observable<Triplet<Integer, Integer, Float>> getSelectingMapState(int initCx, int initCy, float initScale) {
        // combineLatest emits once all three keys have a value and again whenever one changes; the
        // init arguments are passed as the defaults for keys that are not stored, e.g. right after
        // resetSelectingMapState.
        return Observable.combineLatest(
                preferencesHelper.observeInt("SELECTING_MAP_CX", initCx),
                preferencesHelper.observeInt("SELECTING_MAP_CY", initCy),
                preferencesHelper.observeFloat("SELECTING_MAP_SCALE", initScale),
                Triplet::of);
    }

    ////////////////////////////////////////////////////////////////////////////////
    // SearchBar
    ////////////////////////////////////////////////////////////////////////////////

    public Observable<Boolean> needsRestore() {
        return preferencesHelper.observeBoolean("NEED_RESTORE");
    }

    public void setNeedRestore(boolean needRestore) {
        preferencesHelper.putBoolean("NEED_RESTORE", needRestore);
    }

    public Observable<Boolean> isOfflineSearchEnabled() {
        // Read by getRouteResultWithFallback, which goes straight to the offline route table when
        // this is on and the other two conditions there hold.
        return preferencesHelper.observeBoolean("USE_OFFLINE_SEARCH");
    }

    public void setUseOfflineSearch(boolean enabled) {
        preferencesHelper.putBoolean("USE_OFFLINE_SEARCH", enabled);
    }

    ////////////////////////////////////////////////////////////////////////////////
    // RailSearch
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * 前回の路線検索の開始地・到着地をクリアします.
     */
    public void clearNodeIds() {
        // These keys are written by getRouteResultWithFallbackV1 and read back by
        // restoreSearchNodes.
        preferencesHelper.deleteString("START_NODE_ID");
        preferencesHelper.deleteString("GOAL_NODE_ID");
    }

    public Observable<Pair<MultiLangNode, MultiLangNode>> restoreSearchNodes(String area) {
        // Reuses the stored start and goal only when the requested area is the selected one and
        // isAppVersionOutdated is false; otherwise the stored ids are cleared and (null, null) is
        // emitted.
        if (area.equals(getSelectingArea().blockingFirst()) && !isAppVersionOutdated()) {
            // An empty stored id is filtered out, and zip then emits nothing, so callers must
            // handle an empty stream as well as a pair of nodes.
            return Observable.zip(
                    preferencesHelper.observeString("START_NODE_ID")
                            .filter(nodeId -> !TextUtils.isEmpty(nodeId))
                            .concatMap(nodeId -> getMultiLangNode2(nodeId, "")),
                    preferencesHelper.observeString("GOAL_NODE_ID")
                            .filter(nodeId -> !TextUtils.isEmpty(nodeId))
                            .concatMap(nodeId -> getMultiLangNode2(nodeId, "")),
                    Pair::create);
        }
        clearNodeIds();
        return Observable.just(Pair.create(null, null));
    }

    public Observable<List<MultiLangNode>> getNearbyNodes(long lon, long lat) {
        Timber.d("selectNearbyList() called: lon = [%s], lat = [%s]", lon, lat);
        // Candidate nodes come from the database, are filtered to nearbyRadiusMeters and then
        // resolved to localized nodes, keeping the database order.
        return railInfoDatabaseHelper.observeNearbyNodes(lon, lat)
                .concatMap(nodes -> {
                    Timber.d("selectNearbyList: nears = [%s]", nodes);
                    // distanceMicroDegrees takes latitude before longitude, while the helper call
                    // above takes longitude first.
                    List<NodeName.SelectNearby> nears = Stream.of(nodes)
                            .filter(near -> LocationUtil.distanceMicroDegrees(lat, lon, near.lat(), near.lon()) < nearbyRadiusMeters)
                            .collect(Collectors.toList());
                    if (nears.isEmpty()) {
                        // Returned early because zip over an empty list of sources completes
                        // without emitting, which would leave the caller with no list at all.
                        return Observable.just(Collections.<MultiLangNode>emptyList());
                    }
                    List<Observable<MultiLangNode>> obs = new ArrayList<>();
                    for (NodeName.SelectNearby near : nears) {
                        obs.add(getMultiLangNode2(near.node_id(), ""));
                    }
                    // zip combines the per-node lookups into an Object array in the same order as
                    // obs, which the map step casts back to nodes.
                    return Observable.zip(obs, objects -> objects)
                            .map(objects -> {
                                List<MultiLangNode> result = new ArrayList<>();
                                for (Object o : objects) {
                                    result.add((MultiLangNode) o);
                                }
                                return result;
                            });
                });
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Favorite
    ////////////////////////////////////////////////////////////////////////////////

    public Observable<String> saveNodeHistory(String nodeId) {
        // The selected area is read once; inserts, counts and deletes below all use that value.
        final String selectingArea = getSelectingArea().blockingFirst();

        // Insert then trim: after each insert the area's row count is read and, above 10, the
        // oldest row is deleted. One row is deleted per call, so 11 rows become 10. The stream
        // emits "" only when a deletion happened and otherwise completes empty.
        return userDatabaseHelper.insertNodeHistory(selectingArea, nodeId)
                .filter(either -> true)
                .concatMap(either -> userDatabaseHelper.countNodeHistoryByArea(selectingArea)
                        .filter(count -> count > 10)
                        .concatMap(count -> userDatabaseHelper.deleteOldestNodeHistory(selectingArea)
                                .map(af -> "")));
    }

    public Observable<Integer> deleteHomeNode() {
        final String selectingArea = getSelectingArea().blockingFirst();
        // Deletes the home node rows of the selected area and emits the helper's result.
        return userDatabaseHelper.deleteNodeHomeByArea(selectingArea);
    }

    public Observable<List<MultiLangNode>> getSavedNodes() {
        final String selectingArea = getSelectingArea().blockingFirst();

        // Resolves each stored history id to a localized node, in the order the helper returns the
        // ids.
        return userDatabaseHelper.selectNodeHistoryByArea(selectingArea)
                .concatMap(nodeIds -> {
                    // An empty or null history emits an empty list directly, because zip over no
                    // sources would emit nothing.
                    if (nodeIds != null && !nodeIds.isEmpty()) {
                        return Observable.zip(
                                Stream.of(nodeIds)
                                        .map(nodeId -> getMultiLangNode2(nodeId, "")).toList(),
                                areas -> Stream.of(areas)
                                        .map(area -> (MultiLangNode) area)
                                        .toList());
                    } else {
                        return Observable.just(Collections.<MultiLangNode>emptyList());
                    }
                });
    }

    public Observable<List<MultiLangNode>> getSearchHistoryNodes() {
        final String selectingArea = getSelectingArea().blockingFirst();

        // Same resolution as getSavedNodes, applied to the home node rows of the selected area.
        return userDatabaseHelper.selectNodeHomesByArea(selectingArea)
                .concatMap(nodeIds -> {
                    if (nodeIds != null && !nodeIds.isEmpty()) {
                        return Observable.zip(
                                Stream.of(nodeIds)
                                        .map(nodeId -> getMultiLangNode2(nodeId, "")).toList(),
                                countries -> Stream.of(countries)
                                        .map(country -> (MultiLangNode) country)
                                        .toList());
                    } else {
                        return Observable.just(Collections.<MultiLangNode>emptyList());
                    }
                });
    }

    ////////////////////////////////////////////////////////////////////////////////
    // SearchHistory
    ////////////////////////////////////////////////////////////////////////////////

    public Observable<String> saveSearchHistory(String startNodeId, String goalNodeId,
                                                       String startSpotCode, String goalSpotCode,
                                                       int searchType, LocalDateTime searchTime) {
        // Same insert-then-trim rule as saveNodeHistory, with at most one deletion per call once
        // the area has more than 10 search rows.
        final String selectingArea = getSelectingArea().blockingFirst();
        // The search time is stored as LocalDateTime.toString, the ISO-8601 local form without
        // zone or offset.
        return userDatabaseHelper.insertSearchHistory(selectingArea,
                startNodeId,
                goalNodeId,
                startSpotCode,
                goalSpotCode,
                searchType,
                searchTime.toString())
                .filter(either -> true)
                .concatMap(either -> userDatabaseHelper.countSearchHistoryByArea(selectingArea)
                        .filter(count -> count > 10)
                        .concatMap(count -> userDatabaseHelper.deleteOldestSearchHistory(selectingArea)
                                .map(af -> "")));

    }

    public Observable<String> getDefaultTimezone() {
        // Default timezone text from the rail database, used when a node has no timezone of its
        // own.
        return railInfoDatabaseHelper.observeTimezones();
    }

    public Observable<String> getNodeTimezone(String nodeId) {
        // Timezone text for one node; it may be empty, and callers then fall back to
        // getDefaultTimezone.
        return railInfoDatabaseHelper.observeTimezone(nodeId);
    }

    public Observable<Triplet<List<SearchHistory.SelectByArea>, List<MultiLangNode>, List<MultiLangNode>>> getSearchHistoryTriplet(final List<AutoCompleteSpot.Item> spots) {
        // Returns (histories, start nodes, goal nodes) with both node lists index-aligned with the
        // histories.
        final String area = getSelectingArea().blockingFirst();
        Observable<List<SearchHistory.SelectByArea>> areas = userDatabaseHelper.selectSearchHistoriesByArea(area);

        return areas.concatMap(histories -> {
            if (histories.isEmpty()) {
                // Empty history short-circuits with three empty lists, because zipping an empty
                // list of sources would emit nothing.
                return Observable.just(Triplet.of(Collections.<SearchHistory.SelectByArea>emptyList(), Collections.<MultiLangNode>emptyList(), Collections.<MultiLangNode>emptyList()));
            } else {
                return Observable.zip(
                        // 出発地のノード名取得
                        Observable.zip(Stream.of(histories)
                                .map(h -> {
                                    // A side with a spot code found in spots is built from that
                                    // spot with its node timezone or the default one; a spot code
                                    // not found in spots falls through to the stored node id.
                                    if (!TextUtils.isEmpty(h.start_spot_code())) {
                                        for (AutoCompleteSpot.Item item : spots) {
                                            if (TextUtils.equals(item.code(), h.start_spot_code())) {
                                                // These timezone reads block inside the mapping, so
                                                // they run while the list of lookups is built, on
                                                // the thread that delivers the history list.
                                                String timezone = getNodeTimezone(item.nodeId()).blockingFirst();
                                                return Observable.just(item.convert(TextUtils.isEmpty(timezone) ? getDefaultTimezone().blockingFirst() : timezone));
                                            }
                                        }
                                    }
                                    // Without a usable spot the stored node id is resolved; a null
                                    // id is looked up under the empty default name and yields the
                                    // empty placeholder node when the database has no names.
                                    return getMultiLangNode2(h.start_node_id(), "");
                                }).toList(),
                                countries -> Stream.of(countries)
                                        .map(c -> (MultiLangNode) c)
                                        .toList()),
                        // 到着地のノード名取得
                        Observable.zip(Stream.of(histories)
                                .map(h -> {
                                    // Same spot-first rule for the goal side, using the goal spot
                                    // code and the goal node id.
                                    if (!TextUtils.isEmpty(h.goal_spot_code())) {
                                        for (AutoCompleteSpot.Item item : spots) {
                                            if (TextUtils.equals(item.code(), h.goal_spot_code())) {
                                                String timezone = getNodeTimezone(item.nodeId()).blockingFirst();
                                                return Observable.just(item.convert(TextUtils.isEmpty(timezone) ? getDefaultTimezone().blockingFirst() : timezone));
                                            }
                                        }
                                    }
                                    return getMultiLangNode2(h.goal_node_id(), "");
                                }).toList(),
                                countries -> Stream.of(countries)
                                        .map(c -> (MultiLangNode) c)
                                        .toList()),
                        (starts, goals) -> Triplet.of(histories, starts, goals));
            }
        });
    }

    public Observable<String> saveSpotHistory(String spotCode) {
        // Same insert-then-trim rule as saveNodeHistory, applied to spot codes of the selected
        // area.
        final String selectingArea = getSelectingArea().blockingFirst();

        return userDatabaseHelper.insertSpotHistory(selectingArea, spotCode)
                .filter(either -> true)
                .concatMap(either -> userDatabaseHelper.countSpotHistoryByArea(selectingArea)
                        .filter(count -> count > 10)
                        .concatMap(count -> userDatabaseHelper.deleteOldestSpotHistory(selectingArea)
                                .map(af -> "")));
    }

    public Observable<List<MultiLangNode>> getSpotNodes() {
        final String selectingArea = getSelectingArea().blockingFirst();

        // Fetches details for the stored spot codes from the remote service and converts each to a
        // node with its timezone; the order is whatever the service returns.
        return userDatabaseHelper.selectSpotHistoriesByArea(selectingArea)
                .concatMap(history -> {
                    // An empty history emits an empty list without calling the service.
                    if (history == null || history.isEmpty()) {
                        return Observable.just(Collections.<MultiLangNode>emptyList());
                    } else {
                        return getSpotInfoList(history)
                                .concatMap(list -> {
                                    List<MultiLangNode> nodes = new ArrayList<>();
                                    for (AutoCompleteSpot.Item node : list) {
                                        // Each spot's timezone is read with blockingFirst, falling
                                        // back to the default timezone when empty.
                                        String timezone = getNodeTimezone(node.nodeId()).blockingFirst();
                                        nodes.add(node.convert(TextUtils.isEmpty(timezone) ? getDefaultTimezone().blockingFirst() : timezone));
                                    }
                                    return Observable.just(nodes);
                                });
                    }
                });
    }

    public Observable<List<AutoCompleteSpot.Item>> getSpotInfoList(List<String> codes) {
        final String area = getSelectingArea().blockingFirst();
        // Two language values are sent: the device language and the language of the selected area
        // from Country.findByCode.
        final String apiSodeHeader = Country.findByCode(area).getLanguageCode();
        final String apiLangHeader = LocaleUtil.getLanguageCode();
        String strSpotPathList = "";
        // Joins codes with dots; the loop leaves a trailing dot, cut below at the last '.', so [a,
        // b, c] gives "a.b.c" and an empty list gives "".
        for (String code : codes) {
            strSpotPathList += code + ".";
        }
        if (!TextUtils.isEmpty(strSpotPathList)) {
            strSpotPathList = strSpotPathList.substring(0, strSpotPathList.lastIndexOf('.'));
        }
        final String spotPathList = strSpotPathList;

        // Uses the GPS id stored by fetchGpsId; each value the preference stream emits triggers
        // one request.
        return preferencesHelper.observeInt("GPS_ID")
                .concatMap(gpsId -> thomasService.getSpotInfoList(gpsId,
                        apiLangHeader,
                        apiSodeHeader,
                        area.toUpperCase(),
                        spotPathList)
                        .map(AutoCompleteSpot::items));
    }

    public Observable<List<MultiLangNode>> getNodesByName(String nodeName) {
        // Database ids matching the name are resolved to localized nodes in database order.
        return railInfoDatabaseHelper.observeNodeIdsByName(nodeName)
                .concatMap(nodes -> {
                    Timber.d("selectNodeIdsByName: ids = [%s]", nodes);
                    // Empty or null id lists emit an empty list at once, since zip over no sources
                    // would not emit.
                    if (nodes == null || nodes.isEmpty()) {
                        return Observable.just(Collections.<MultiLangNode>emptyList());
                    }

                    List<Observable<MultiLangNode>> obs = new ArrayList<>();
                    for (String node : nodes) {
                        obs.add(getMultiLangNode2(node, ""));
                    }
                    return Observable.zip(obs, objects -> objects)
                            .map(objects -> {
                                List<MultiLangNode> result = new ArrayList<>();
                                for (Object o : objects) {
                                    result.add((MultiLangNode) o);
                                }
                                return result;
                            });
                });
    }

    ////////////////////////////////////////////////////////////////////////////////
    // SearchHistoryWithoutSpot
    ////////////////////////////////////////////////////////////////////////////////

    public Observable<Triplet<List<SearchHistory.SelectByAreaWithoutSpot>, List<MultiLangNode>, List<MultiLangNode>>> getSearchHistoryWithoutSpot() {
        // Like getSearchHistoryTriplet but for rows without spot codes, so both sides are resolved
        // from node ids only.
        final String selectingArea = getSelectingArea().blockingFirst();
        Observable<List<SearchHistory.SelectByAreaWithoutSpot>> areas = userDatabaseHelper.selectSearchHistoriesWithoutSpotByArea(selectingArea);

        return areas.concatMap(histories -> {
            if (histories.isEmpty()) {
                // Empty history short-circuits with three empty lists for the same zip reason as
                // the spot version.
                return Observable.just(Triplet.of(Collections.<SearchHistory.SelectByAreaWithoutSpot>emptyList(), Collections.<MultiLangNode>emptyList(), Collections.<MultiLangNode>emptyList()));
            } else {
                return Observable.zip(
                        // 出発地のノード名取得
                        Observable.zip(Stream.of(histories)
                                .map(nodeId -> getMultiLangNode2(nodeId.start_node_id(), "")).toList(),
                                countries -> Stream.of(countries)
                                        .map(country -> (MultiLangNode) country)
                                        .toList()),
                        // 到着地のノード名取得
                        Observable.zip(Stream.of(histories)
                                .map(nodeId -> getMultiLangNode2(nodeId.goal_node_id(), "")).toList(),
                                countries -> Stream.of(countries)
                                        .map(country -> (MultiLangNode) country)
                                        .toList()),
                        (starts, goals) -> Triplet.of(histories, starts, goals));
            }
        });
    }

    ////////////////////////////////////////////////////////////////////////////////
    // SpotDetail
    ////////////////////////////////////////////////////////////////////////////////

    public Observable<List<SpotDetail.Item>> getSpotDetails(String strSpotPathList) {
        // The path list goes to the service unchanged, with the device language code and the
        // stored GPS id.
        final String apiLangHeader = LocaleUtil.getLanguageCode();
        return preferencesHelper.observeInt("GPS_ID")
                .concatMap(gpsId -> thomasService.getSpotDetail(gpsId, strSpotPathList, apiLangHeader)
                        .map(SpotDetail::items));
    }

    ////////////////////////////////////////////////////////////////////////////////
    // RailSearchResult/FlightSearchResult
    ////////////////////////////////////////////////////////////////////////////////

    public void saveUpdateNoticeVersion(int version) {
        // Records the notice version the user has seen; fetchUpdateNotice shows only notices with
        // a higher updateVersion.
        preferencesHelper.putInt("UPDATE_NOTICE_APP_VERSION", version);
    }

    public Observable<UpdateNotice> fetchUpdateNotice() {
        // Fetches and activates remote config; when the result is true the tuning values are
        // copied into preferences and the notice is parsed, otherwise nothing is written and an
        // empty notice is emitted.
        return remoteConfigService.fetchAndActivate()
                .doOnNext(result -> {
                    if (result) {
                        // Each getter is read with blockingFirst inside doOnNext, on the thread
                        // that delivers the activation result.
                        long interval = remoteConfigService.getLong("accumulate_interval_sec_android").blockingFirst();
                        long distance = remoteConfigService.getLong("accumulate_distance_meter_android").blockingFirst();
                        Timber.d("fetch: ac interval = [%s], distance = [%s]", interval, distance);

                        String acExcludedTimezone = remoteConfigService.getString("accumulate_excluded_timezone_android").blockingFirst();
                        Timber.d("fetch: ac excluded timezone = [%s]", acExcludedTimezone);

                        long logSendInterval = remoteConfigService.getLong("log_send_interval_min_android").blockingFirst();
                        long logSendSizeLimit = remoteConfigService.getLong("log_send_size_limit_android").blockingFirst();
                        Timber.d("fetch: log send interval = [%s], limit = [%s]", logSendInterval, logSendSizeLimit);

                        boolean gaFlag = remoteConfigService.getBoolean("ga_event_enable_android").blockingFirst();
                        Timber.d("fetch: google analytics enable flag  = [%s]", (gaFlag ? "true" : "false"));

                        String forceUpdateAppVersion = remoteConfigService.getString("force_update_version_android").blockingFirst();
                        Timber.d("fetch: force update app version  = [%s]", forceUpdateAppVersion);

                        // Values are narrowed to int before storing; getAccumulateSettings reads
                        // them back with the remote-config defaults as fallback.
                        preferencesHelper.putInt("ACCUMULATE_INTERVAL", (int) interval);
                        preferencesHelper.putInt("ACCUMULATE_DISTANCE", (int) distance);
                        // The excluded timezones arrive as one comma-separated string and are
                        // stored through putStringSetFromDelimited with a comma delimiter.
                        preferencesHelper.putStringSetFromDelimited("ACCUMULATE_EXCLUDED_TIMEZONE", acExcludedTimezone, ",");
                        preferencesHelper.putInt("LOG_SEND_INTERVAL", (int) logSendInterval);
                        preferencesHelper.putInt("LOG_SEND_SIZE_LIMIT", (int) logSendSizeLimit);
                        preferencesHelper.putBoolean("GA_EVENT_ENABLE", gaFlag);
                        preferencesHelper.putString("FORCE_UPDATE_APP_VERSION", forceUpdateAppVersion);
                    }
                })
                .map(result -> {
                    if (result) {
                        String updateJson = remoteConfigService.getString("update_notice_android").blockingFirst();
                        Timber.d("fetch: updateJson = [%s]", updateJson);

                        // The last seen notice version, 0 when none was saved.
                        int appVersion = getUpdateNoticeAppVersion().blockingFirst();

                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.adapterFactory())
                                .create();
                        // Parsed with the same adapter factory as the version files; a null or
                        // unparsable result is handled by the checks below or by a Gson exception
                        // ending the stream.
                        UpdateNotice notice = gson.fromJson(updateJson, UpdateNotice.class);
                        // Shown only when enabled, newer than the last seen notice and newer than
                        // 2034000, the version code setAppVersionCode stores. Example: seen
                        // 2035000, notice 2036000 shows; notice 2034000 is hidden because the last
                        // check is strict.
                        if (notice != null && notice.isShow() && appVersion < notice.updateVersion() && 2034000 < notice.updateVersion()) {
                            return notice;
                        }
                    }
                    // A hidden notice with version 0 and no items means there is nothing to show.
                    return UpdateNotice.create(0, false, Collections.emptyList());
                });
    }

    public Observable<Integer> getUpdateNoticeAppVersion() {
        return preferencesHelper.observeInt("UPDATE_NOTICE_APP_VERSION", 0);
    }

    private Observable<String> getTransportColor(final TransitResult.Transport line) {
        // Colour priority: cached plan colour, then the database colour, then the line's own
        // colour, then the default resource.
        final String selectingArea = getSelectingArea().blockingFirst();
        // A null line or one without id gets the default directly, without any lookup.
        if (line == null || TextUtils.isEmpty(line.id())) {
            return Observable.just(context.getString(R.color.transit_breadcrumb_image_default));
        }
        return multiLangPlanCache.fetchPlan(selectingArea, line.id())
                .concatMap(plan -> {
                    if (plan != null && !TextUtils.isEmpty(plan.color())) {
                        return Observable.just(plan.color());
                    } else {
                        return railInfoDatabaseHelper.observePlanColor(line.id())
                                .map(color -> {
                                    // Both database and line colours empty gives the default; only
                                    // the database colour empty gives the line colour.
                                    if (TextUtils.isEmpty(color) && TextUtils.isEmpty(line.color())) {
                                        return context.getString(R.color.transit_breadcrumb_image_default);
                                    } else if (TextUtils.isEmpty(color)) {
                                        return line.color();
                                    } else {
                                        return color;
                                    }
                                });
                    }
                });
    }

    public Observable<List<String>> getTransportColors(List<TransitResult.Transport> lines) {
        // Null or empty input emits an empty list at once, since zip over no sources would not
        // emit.
        if (lines == null || lines.isEmpty()) {
            return Observable.just(Collections.emptyList());
        }
        List<Observable<String>> obs = new ArrayList<>();
        for (TransitResult.Transport line : lines) {
            obs.add(getTransportColor(line));
        }
        // Colours come back in the order of lines because zip keeps source order.
        return Observable.zip(obs, objects -> objects)
                .map(objects -> {
                    List<String> colors = new ArrayList<>();
                    for (Object o : objects) {
                        colors.add((String) o);
                    }
                    return colors;
                });
    }

    public Observable<MultiLangNode> getNodeDetail(String nodeId) {
        // Same lookup as getMultiLangNode: cache, then database, with no coordinate override.
        return getMultiLangNode2(nodeId, "");
    }

    public Observable<List<MultiLangPlan>> getPlansForIds(String strNodeIds) {
        // Resolves each plan id the database lists for the given node ids. With no plan ids, zip
        // over an empty list completes without emitting a list.
        return railInfoDatabaseHelper.observePlansByNode(strNodeIds)
                .concatMap(list -> {
                    List<Observable<MultiLangPlan>> lst = new ArrayList<>();
                    for (String planId : list) {
                        lst.add(getMultiLangPlan2(planId, ""));
                    }
                    return Observable.zip(lst, objects -> objects)
                            .map(objects -> {
                                List<MultiLangPlan> plans = new ArrayList<>();
                                for (Object o : objects) {
                                    plans.add((MultiLangPlan) o);
                                }
                                return plans;
                            });
                });
    }

    public Observable<List<MultiLangPlan>> getPlansForNode(String nodeId) {
        // One plan per distinct colour at the node: for each colour the first plan found for that
        // node and colour is resolved.
        return railInfoDatabaseHelper.observeColorsByNode(nodeId)
                .concatMap(list -> {
                    List<Observable<MultiLangPlan>> lst = new ArrayList<>();
                    for (String color : list) {
                        // get(0) requires at least one plan for each colour listed; an empty
                        // result throws and ends the stream.
                        lst.add(railInfoDatabaseHelper.observePlansByNodeAndColor(nodeId, color)
                                .concatMap(selects -> getMultiLangPlan2(selects.get(0).plan_id(), "")));
                    }
                    return Observable.zip(lst, objects -> objects)
                            .map(objects -> {
                                List<MultiLangPlan> plans = new ArrayList<>();
                                for (Object o : objects) {
                                    plans.add((MultiLangPlan) o);
                                }
                                return plans;
                            });
                });
    }

    public Observable<MultiLangPlan> getTransportPlan(final TransitResult.Transport service) {
        if (service == null) {
            // A null service gets the walking plan, since an empty plan id selects it.
            return getMultiLangPlanWithArea("", "", "", "", "", "");
        } else {
            // Passes id, colour, the three name variants and the first link id; missing or empty
            // links give "".
            return getMultiLangPlanWithArea(
                    service.id(),
                    service.color(),
                    service.name().en(),
                    service.name().ja(),
                    service.name().other(),
                    Optional.ofNullable(service.links())
                            .filter(links -> !links.isEmpty())
                            .map(links -> links.get(0).id())
                            .orElse(""));
        }
    }

    public Observable<List<Pair<MultiLangNode, Long>>> getNodeTimes(String planId, boolean isOutbound) {
        // Stops of the plan in the chosen direction, each paired with its stored time value, in
        // database order. No stops means zip emits nothing.
        return railInfoDatabaseHelper.observePlanStops(planId, isOutbound)
                .concatMap(list -> {
                    List<Observable<Pair<MultiLangNode, Long>>> lst = new ArrayList<>();
                    for (PlanStop.SelectNodeAsc stop : list) {
                        lst.add(Observable.zip(
                                getMultiLangNode2(stop.node_id(), ""),
                                Observable.just(stop.time()),
                                Pair::create));
                    }
                    return Observable.zip(lst, objects -> objects)
                            .map(objects -> {
                                List<Pair<MultiLangNode, Long>> pairs = new ArrayList<>();
                                for (Object o : objects) {
                                    // Unchecked cast: each zipped element is the Pair built just
                                    // above.
                                    pairs.add((Pair<MultiLangNode, Long>) o);
                                }
                                return pairs;
                            });
                });
    }

    public Observable<Pair<Boolean, Integer>> getStopCountDiff(String planId, String nodeId1, String nodeId2) {
        // Compares sequence numbers of two stops on one plan: the first value says whether the
        // second node comes after the first, the second is the absolute gap.
        return Observable.zip(
                railInfoDatabaseHelper.observePlanStopSeq(planId, nodeId1),
                railInfoDatabaseHelper.observePlanStopSeq(planId, nodeId2),
                (start, end) -> {
                    // Example: sequences 3 and 7 give (true, 4); 7 and 3 give (false, 4); equal
                    // sequences give (false, 0).
                    Pair<Boolean, Integer> pair = Pair.create(end - start > 0, (int) Math.abs(start - end));
                    Timber.d("calculateStops: [%s]", pair);
                    return pair;
                });
    }

    public Observable<List<Triplet<MultiLangNode, Long, List<MultiLangPlan>>>> getNodeStopsWithPlans(String planId, boolean isOutbound) {
        // Like getNodeTimes, adding the plans that serve each stop.
        return railInfoDatabaseHelper.observePlanStops(planId, isOutbound)
                .concatMap(list -> {
                    List<Observable<Pair<MultiLangNode, Long>>> lst = new ArrayList<>();
                    for (PlanStop.SelectNodeAsc stop : list) {
                        lst.add(Observable.zip(
                                getMultiLangNode2(stop.node_id(), ""),
                                Observable.just(stop.time()),
                                Pair::create));
                    }
                    return Observable.zip(lst, objects -> objects)
                            .map(pairs -> {
                                List<Triplet<MultiLangNode, Long, List<MultiLangPlan>>> triplets = new ArrayList<>();
                                for (Object o : pairs) {
                                    Pair<MultiLangNode, Long> pair = (Pair<MultiLangNode, Long>) o;
                                    // The plan list for each stop is fetched with blockingFirst
                                    // inside map, one stop after another, on the thread that
                                    // delivers the zipped result.
                                    List<MultiLangPlan> stopPlans = getPlansForNode(pair.first.nodeId()).blockingFirst();
                                    triplets.add(Triplet.of(pair.first, pair.second, stopPlans));
                                }
                                return triplets;
                            });
                });
    }

    ////////////////////////////////////////////////////////////////////////////////
    // DetailInfoBar
    ////////////////////////////////////////////////////////////////////////////////

    public Observable<List<TicketAffiliateList>> getTicketAffiliates(String id, List<MultiLangTicket> tickets) {
        // Deduplicates non-empty ticket ids, keeping first-seen order, and joins them with dots:
        // t1, t2, t1 and one without id give "t1.t2"; a null list gives "".
        List<String> tIds = new ArrayList<>();
        if (tickets != null) {
            for (MultiLangTicket ticket : tickets) {
                if (!TextUtils.isEmpty(ticket.ticketId()) && !tIds.contains(ticket.ticketId())) {
                    tIds.add(ticket.ticketId());
                }
            }
        }
        final String strTicketIds = String.join(".", tIds);

        return thomasService.getTicketAffiliate(id, strTicketIds, "klook")
                .map(TicketAffiliateResult::getItems);
    }

    public Observable<Pair<Integer, Integer>> getAccumulateSettings() {
        // Reads the values written by fetchUpdateNotice; when absent, the remote-config defaults
        // are used, and the casts require those default entries to be Integers.
        return Observable.zip(
                preferencesHelper.observeInt("ACCUMULATE_INTERVAL", (Integer) RemoteConfigService.unmodifiableDefaults.get("accumulate_interval_sec_android")),
                preferencesHelper.observeInt("ACCUMULATE_DISTANCE", (Integer) RemoteConfigService.unmodifiableDefaults.get("accumulate_distance_meter_android")),
                Pair::create);
    }

    public Observable<List<MultiLangTicket>> getTicketsForTransport(TransitResult.Transport line) {
        // Tickets are found through the first link id only; other links are not consulted.
        if (line == null || line.links() == null || line.links().isEmpty()) {
            return Observable.just(Collections.emptyList());
        }
        return railInfoDatabaseHelper.observeTicketRelations(line.links().get(0).id())
                .concatMap(list -> {
                    // An empty relation list emits an empty ticket list directly, avoiding zip
                    // over no sources.
                    if (list == null || list.isEmpty()) {
                        return Observable.just(Collections.<MultiLangTicket>emptyList());
                    }
                    List<Observable<MultiLangTicket>> lst = new ArrayList<>();
                    for (TicketRelation.SelectById select : list) {
                        lst.add(getMultiLangTicket(select));
                    }
                    // Tickets keep the order of the relation rows.
                    return Observable.zip(lst, objects -> objects)
                            .map(objects -> {
                                List<MultiLangTicket> tickets = new ArrayList<>();
                                for (Object o : objects) {
                                    tickets.add((MultiLangTicket) o);
                                }
                                return tickets;
                            });
                });
    }

    private Observable<MultiLangTicket> getMultiLangTicket(TicketRelation.SelectById select) {
        Timber.d("getMultiLangTicket() called: ticketId = [%s]", select.ticket_id());
        // The selected area chooses which ticket names and descriptions LocaleUtil prefers.
        final String selectingArea = getSelectingArea().blockingFirst();

        return railInfoDatabaseHelper.observeTicketNames(select.ticket_id())
                .map(names -> {
                    // Each pair gives main and sub text, which fill the name and description
                    // arguments in that order.
                    Pair<String, String> names2 = LocaleUtil.getBestTicketName(names, selectingArea);
                    Pair<String, String> desc2 = LocaleUtil.getBestTicketDescription(names, selectingArea);
                    return MultiLangTicket.create(select.ticket_id(),
                            names2.first,
                            names2.second,
                            desc2.first,
                            desc2.second,
                            select.code(),
                            select.image_path());
                });
    }

    public Observable<Hotel> getHotel(String hotelId) {
        // The selected area is upper-cased for the request and the device language sent alongside.
        final String selectingCountry = getSelectingArea().blockingFirst();
        final String apiLangHeader = LocaleUtil.getLanguageCode();

        // Response::body is null for an unsuccessful HTTP response, and RxJava 2 map rejects a
        // null result with NullPointerException, so a failed response surfaces as a stream error.
        return preferencesHelper.observeInt("GPS_ID")
                .concatMap(gpsId -> thomasService.getHotelDetail(gpsId, selectingCountry.toUpperCase(), hotelId, apiLangHeader)
                .map(Response::body));
    }

    public Observable<Hotel> getHotels(double lon, double lat) {
        final String selectingCountry = getSelectingArea().blockingFirst();
        final String apiLangHeader = LocaleUtil.getLanguageCode();
        // Sent longitude first, e.g. lon 10.5 and lat 20.25 give "10.5,20.25".
        final String location = lon + "," + lat;

        return preferencesHelper.observeInt("GPS_ID")
                .concatMap(gpsId -> thomasService.getHotelList(gpsId,
                        selectingCountry.toUpperCase(),
                        location,
                        apiLangHeader)
                        .map(Response::body));
    }

    public Observable<TransportStopsResponseItem> getTransportStops(String operation, String nodeId, String destinationNodeId, String time, String country) {
        // Passes every argument through and adds the device language code.
        return thomasService.getTransportStops(operation, nodeId, destinationNodeId, time, country, LocaleUtil.getLanguageCode());
    }

    public Observable<List<AutoCompleteSpot.Item>> getAutoCompleteSpots(String query) {
        final String selectingArea = getSelectingArea().blockingFirst();
        // Two language values are sent: the selected area's language from Country and the device
        // language.
        final String apiSodeHeader = Country.findByCode(selectingArea).getLanguageCode();
        final String apiLangHeader = LocaleUtil.getLanguageCode();

        return preferencesHelper.observeInt("GPS_ID")
                .concatMap(gpsId -> thomasService.getAutoComplete(gpsId, apiLangHeader, apiSodeHeader, selectingArea.toUpperCase(), query)
                .map(AutoCompleteSpot::items));
    }

    public Observable<String> getNodeName(String nodeId, String lang) {
        // Exact, case-sensitive match on the language code; the first matching row wins and no
        // match gives "".
        return railInfoDatabaseHelper.observeNodeNames(nodeId)
                .map(list -> {
                    for (NodeName.SelectById selectById : list) {
                        if (selectById.lang().equals(lang)) {
                            return selectById.name();
                        }
                    }
                    return "";
                });
    }

    ////////////////////////////////////////////////////////////////////////////////
    // SlideUpPanel
    ////////////////////////////////////////////////////////////////////////////////

    public void markTipsShown() {
        // Once set, isTipsShown reports true; nothing here clears the flag.
        preferencesHelper.putBoolean("SHOWED_TIPS", true);
    }

    public Observable<Boolean> isTipsShown() {
        return preferencesHelper.observeBoolean("SHOWED_TIPS");
    }

    public Observable<Boolean> saveHomeNode(String nodeId) {
        final String selectingArea = getSelectingArea().blockingFirst();

        userDatabaseHelper.deleteNodeHomeByArea(selectingArea);
        // Inserts the home node for the selected area and emits the insert result.
        return userDatabaseHelper.insertNodeHome(selectingArea, nodeId)
                .filter(either -> true);
    }

    public Observable<Integer> deleteSearchHistory(int id) {
        // Deletes one search history row by its id, whatever its area.
        return userDatabaseHelper.deleteSearchHistoryById(id);
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Map
    ////////////////////////////////////////////////////////////////////////////////

    public Observable<Pair<SelvoNexSetting, SelvoNexProperty>> prepareSelvoNexData(final String area) {
        // Runs four steps together through zip and keeps only the setting/property pair from them.
        // The database archive is always unpacked and exported; route is skipped when its archive
        // is absent, exported from the cache copy when one exists and no new download is marked,
        // or unpacked otherwise; tile images and articles are unpacked only when the .unzip marker
        // is present.
        return Observable.zip(

                // database.zipは必ず展開する.
                filesHelper.unzip(getFilesDirFor(area) + "database.zip", "ZIP_PASSWORD")
                        .subscribeOn(Schedulers.computation())
                        .concatMap(filenames -> railInfoDatabaseHelper.exportDatabase(getFilesDirFor(area))),

                // route.zipはキャッシュにないときのみ展開する.
                !hasFileInFilesDir(area, "route.zip") ? Observable.just("") :
                        (isFileInCache(area, "route")
                                && !isUnzipped(area) ? routeDatabaseHelper.exportDatabase(getCacheDirFor(area)) :
                        filesHelper.unzip(getFilesDirFor(area) + "route.zip", "ZIP_PASSWORD")
                                .subscribeOn(Schedulers.computation())
                                .concatMap(strings -> routeDatabaseHelper.exportDatabase(getFilesDirFor(area)))),

                isUnzipped(area) ? filesHelper.unzipReplacing(getFilesDirFor(area) + "tileimages.zip", "ZIP_PASSWORD", getFilesDirFor(area) + "tileimages")
                        .subscribeOn(Schedulers.computation())
                        .concatMap(strings -> getSelvoNexSettingAndProperty(area)) : getSelvoNexSettingAndProperty(area),

                hasFileInFilesDir(area, "article.zip") && isUnzipped(area) ? filesHelper.unzipReplacing(getFilesDirFor(area) + "article.zip", "ZIP_PASSWORD", getFilesDirFor(area) + "article")
                        .subscribeOn(Schedulers.computation())
                        .concatMap(strings -> filesHelper.writeStream(context.getAssets().open("style.css"), new File(getFilesDirFor(area) + "article/style.css"))) : Observable.just(Boolean.FALSE),
                (database, route, settingAndProperty, article) -> settingAndProperty
        ).concatMap(pairs -> {
            // Map id 1 is used unless a property supplies defaultMapId; version-3 settings leave
            // it at 1 because only the property carries that value.
            int defaultMapId = 1;
            if (pairs.second != null) {
                defaultMapId = pairs.second.defaultMapId();
            }
            saveSelectingMapArea(area, defaultMapId);
            // Clears the saved centre, zoom and info position so the new area's map opens at its
            // defaults.
            clearSelectingMapState();
            if (pairs.first == null) {
                // The property path runs when no setting was loaded, including the case where both
                // loaders failed and the property is null.
                return selvoNexPropertiesHelper.loadStationPoints(pairs.second, getFilesDirFor(area))
                        .filter(tuple -> !tuple.isEmpty())
                        .concatMap(tuple -> {
                            List<SelvoNex> railMaps = new ArrayList<>();
                            for (Pair<Integer, List<StationPoint>> pair : tuple) {
                                railMaps.addAll(toRailMaps(pair.first, pair.second));
                            }
                            // All rows for all maps are inserted in one call, and the original
                            // pair is emitted afterwards.
                            return selvoNexDatabaseHelper.insertRailMaps(railMaps).map(result -> pairs);
                        })
                        .doOnComplete(() -> {
                            // Cleanup runs only on completion: the marker is removed and the
                            // extracted database and route files move to the cache, which later
                            // calls test with isUnzipped and isFileInCache. An error skips this,
                            // leaving the marker so the next call unpacks again.
                            removeUnzipMarker(area);
                            copyFileIfExists(area, "database");
                            copyFileIfExists(area, "route");
                        });
            } else {
                // Version-3 path: station points come from the settings file; the rest matches the
                // property path.
                return selvoNexSettingHelper.loadStationPoints(pairs.first, getFilesDirFor(area))
                        .filter(tuples -> !tuples.isEmpty())
                        .concatMap(tuples -> {
                            List<SelvoNex> railMaps = new ArrayList<>();
                            for (Pair<Integer, List<StationPoint>> pair : tuples) {
                                railMaps.addAll(toRailMaps(pair.first, pair.second));
                            }
                            return selvoNexDatabaseHelper.insertRailMaps(railMaps).map(result -> pairs);
                        })
                        .doOnComplete(() -> {
                            removeUnzipMarker(area);
                            copyFileIfExists(area, "database");
                            copyFileIfExists(area, "route");
                        });
            }
        });
    }

    /**
     * Produces one row per tap box of each station, so a station with three boxes yields three
     * rows sharing id, links and centre.
     */
    private List<SelvoNex> toRailMaps(int mapId, Collection<StationPoint> points) {
        List<SelvoNex> maps = new ArrayList<>();
        for (StationPoint point : points) {
            for (StationPoint.TapBox box : point.tapBox()) {
                // Boxes are stored as corners: x, y, x+w, y+h, so box (10, 20, 5, 8) becomes (10,
                // 20, 15, 28); the fifth value is fixed at -1.
                SelvoNex map = SelvoNex.FACTORY.creator.create(point.id(), mapId,
                        joinWithComma(point.transToId()),
                        point.spotId(),
                        -1L,
                        box.x(),
                        box.y(),
                        box.x() + box.w(),
                        box.y() + box.h(),
                        point.centerPoint().x(),
                        point.centerPoint().y(),
                        point.centerPoint().r());
                maps.add(map);
            }
        }
        return maps;
    }

    private String joinWithComma(List<String> lst) {
        // Returns null rather than "" for null or empty input; ["a", "b"] gives "a,b".
        if (lst == null || lst.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lst.size(); i++) {
            if (i != 0) {
                sb.append(',');
            }
            sb.append(lst.get(i));
        }
        return sb.toString();
    }

    private Observable<MultiLangNode> getMultiLangNode2(final String nodeId, final String defName) {
        // Passing -1 for both coordinates keeps the coordinates found in the cache or database.
        return getMultiLangNodeAt(nodeId, defName, -1L, -1L);
    }

    private Observable<MultiLangNode> getMultiLangNodeAt(final String nodeId, final String defName, final long lon, final long lat) {
        Timber.d("getMultiLangNode() called: nodeId = [%s], defName = [%s]", nodeId, defName);
        // ノードIDが無い場合は既定名で引く
        final String targetId = Optional.ofNullable(nodeId).orElse(defName);
        // Fallback used when the database has no names: defName as main name, empty sub name, type
        // and timezone, and the given coordinates.
        final MultiLangNode empty = MultiLangNode.create(targetId, defName, "", lon, lat, "", "");
        // Cache entries are keyed by the selected area, so the same node id can resolve
        // differently per area.
        final String selectingArea = getSelectingArea().blockingFirst();

        return multiLangNodeCache.fetchNode(selectingArea, targetId)
                .concatMap(node -> {
                    // A cached node with either name empty counts as a miss, so partial entries
                    // are rebuilt from the database.
                    if (node == null || TextUtils.isEmpty(node.mainName()) || TextUtils.isEmpty(node.subName())) {
                        return Observable.zip(
                                versionDatabaseHelper.isInfoVersion3ByArea(selectingArea)
                                        .concatMap(isVer3 -> {
                                            if (isVer3) {
                                                return railInfoDatabaseHelper.observeTimezone(targetId);
                                            } else {
                                                return Observable.just("");
                                            }
                                        }),
                                railInfoDatabaseHelper.observeNodeNames(targetId),
                                (timezone, nodes) -> {
                                    if (nodes != null && !nodes.isEmpty()) {
                                        // LocaleUtil picks main and sub names for the selected
                                        // area; id, type and stored coordinates come from the
                                        // first row.
                                        Pair<String, String> name = LocaleUtil.getBestNodeName(nodes, selectingArea);
                                        MultiLangNode mlNode = MultiLangNode.create(nodes.get(0).node_id(),
                                                name.first,
                                                name.second,
                                                lon == -1L ? nodes.get(0).lon() : lon,
                                                lat == -1L ? nodes.get(0).lat() : lat,
                                                nodes.get(0).type(),
                                                timezone);
                                        // The cache write is started but not awaited; its result
                                        // and any error are not observed.
                                        multiLangNodeCache.putNode(mlNode).subscribe();
                                        return mlNode;
                                    } else {
                                        Timber.d("getMultiLangNode: invalid nodeId!! [%s]", targetId);
                                        // The placeholder is not cached, so the next call for the
                                        // same id queries the database again.
                                        return empty;
                                    }
                                });
                    } else {
                        // Rebuilt rather than returned directly so the caller's coordinates can
                        // replace the cached ones.
                        MultiLangNode mlNode = MultiLangNode.create(node.nodeId(),
                                node.mainName(),
                                node.subName(),
                                lon == -1L ? node.lon() : lon,
                                lat == -1L ? node.lat() : lat,
                                node.type(),
                                node.timezoneId());
                        return Observable.just(mlNode);
                    }
                });
    }

    public Observable<MultiLangNode> getMultiLangNode(String nodeId) {
        // Public entry with no default name and no coordinate override.
        return getMultiLangNode2(nodeId, "");
    }

    public Observable<MultiLangNode> getMultiLangNodeByName(final String nodeId, final String defName) {
        // A null default name is turned into "" before lookup.
        return getMultiLangNode2(nodeId, defName == null ? "" : defName);
    }

    public Observable<MultiLangNode> getMultiLangNodeByLocation(String nodeId, String defName, double lon, double lat) {
        // Degree inputs are converted to micro-degree longs; exactly -1.0 on an axis is kept as
        // -1, the flag for no override on that axis.
        return getMultiLangNodeAt(nodeId, defName == null ? "" : defName,
                lon == -1.0 ? -1L : LocationUtil.degreesToMicroDegrees(lon),
                lat == -1.0 ? -1L : LocationUtil.degreesToMicroDegrees(lat));
    }

    private Observable<MultiLangPlan> getMultiLangPlanWithArea(final String planId, final String planColor, final String defName, final String areaName, final String otherName, final String linkId) {
        Timber.d("getMultiLangPlan() called: planId = [%s], planColor = [%s], defName = [%s], areaName = [%s], otherName = [%s]", planId, planColor, defName, areaName, otherName);
        // An empty colour argument uses the default line colour resource.
        final String color = TextUtils.isEmpty(planColor) ? context.getString(R.color.transit_line_default) : planColor;
        // An empty id or the fixed id compared here both give the walking plan named from the
        // common_walk string, without any lookup.
        if (TextUtils.isEmpty(planId) || "00000000".equals(planId)) {
            final MultiLangPlan walk = MultiLangPlan.create("00000000", context.getString(R.string.common_walk), "", color, 0L, "");
            return Observable.just(walk);
        } else {
            final String selectingArea = getSelectingArea().blockingFirst();
            // Fallback names are chosen from the three given variants for the selected area.
            final Pair<String, String> name2 = LocaleUtil.getBestPlanNameSet2(selectingArea, defName, areaName, otherName);
            final MultiLangPlan withOther = MultiLangPlan.create(planId, name2.first, name2.second, color, 0L, linkId);
            // A cached plan with both names is returned as is, so its colour and link id win over
            // the arguments.
            return multiLangPlanCache.fetchPlan(selectingArea, planId)
                    .concatMap(plan -> {
                        if (plan == null || TextUtils.isEmpty(plan.mainName()) || TextUtils.isEmpty(plan.subName())) {
                            return railInfoDatabaseHelper.observePlanColor(planId)
                                    .concatMap(planColor1 -> {
                                        // The database colour overrides the argument colour when
                                        // it is present.
                                        final String lineColor = TextUtils.isEmpty(planColor1) ? color : planColor1;
                                        return railInfoDatabaseHelper.observePlanNames(planId)
                                                .map(names -> {
                                                    if (names != null && !names.isEmpty()) {
                                                        Pair<String, String> name = LocaleUtil.getBestPlanName(names, selectingArea);
                                                        // Built from database names, the resolved colour and
                                                        // the given link id, then cached.
                                                        final MultiLangPlan mlPlan = MultiLangPlan.create(names.get(0).plan_id(), name.first, name.second, lineColor, 0L, linkId);
                                                        multiLangPlanCache.putPlan(mlPlan).subscribe();
                                                        return mlPlan;
                                                    } else {
                                                        Timber.d("getMultiLangPlan: invalid !!");
                                                        // The fallback keeps the given names, colour and
                                                        // link id and is not cached.
                                                        return withOther;
                                                    }
                                                });
                                    });
                        } else {
                            return Observable.just(plan);
                        }
                    });
        }
    }

    private Observable<MultiLangPlan> getMultiLangPlan2(final String planId, final String defName) {
        Timber.d("getMultiLangPlan() called: planId = [%s], defName = [%s]", planId, defName);
        // Unlike getMultiLangPlanWithArea, the colour always starts from the default resource.
        final String color = context.getString(R.color.transit_line_default);
        if (TextUtils.isEmpty(planId) || "00000000".equals(planId)) {
            final MultiLangPlan walk = MultiLangPlan.create("00000000", context.getString(R.string.common_walk), "", color, 0L, "");
            return Observable.just(walk);
        } else {
            // Fallback plan: defName as main name, empty sub name, default colour and no link id;
            // it is not cached.
            final MultiLangPlan empty = MultiLangPlan.create(planId, defName, "", color, 0L, "");
            final String selectingArea = getSelectingArea().blockingFirst();
            return multiLangPlanCache.fetchPlan(selectingArea, planId)
                    .concatMap(plan -> {
                        if (plan == null || TextUtils.isEmpty(plan.mainName()) || TextUtils.isEmpty(plan.subName())) {
                            return railInfoDatabaseHelper.observePlanColor(planId)
                                    .concatMap(planColor -> {
                                        final String lineColor = TextUtils.isEmpty(planColor) ? color : planColor;
                                        return railInfoDatabaseHelper.observePlanNames(planId)
                                                .map(names -> {
                                                    if (names != null && !names.isEmpty()) {
                                                        Pair<String, String> name = LocaleUtil.getBestPlanName(names, selectingArea);
                                                        // Names chosen by LocaleUtil for the selected area,
                                                        // database colour or default, no link id; written
                                                        // back to the plan cache.
                                                        MultiLangPlan mlPlan = MultiLangPlan.create(names.get(0).plan_id(), name.first, name.second, lineColor, 0L, "");
                                                        multiLangPlanCache.putPlan(mlPlan).subscribe();
                                                        return mlPlan;
                                                    } else {
                                                        Timber.d("getMultiLangPlan: invalid !!");
                                                        return empty;
                                                    }
                                                });
                                    });
                        } else {
                            return Observable.just(plan);
                        }
                    });
        }
    }

    public Observable<MultiLangPlan> getMultiLangPlanByName(final String planId, final String defName) {
        // A null default name is turned into "" before lookup.
        return getMultiLangPlan2(planId, defName == null ? "" : defName);
    }

    ////////////////////////////////////////////////////////////////////////////////
    // DetailMap
    ////////////////////////////////////////////////////////////////////////////////

    public Observable<LatLng> getNearestRoad(final double lat, final double lon) {
        // Sent latitude first, unlike the "lon,lat" strings used for hotels and spots.
        String latAndLon = String.valueOf(lat) + "," + String.valueOf(lon);
        return roadsApiService.getNearestRoads(latAndLon, context.getString(R.string.gms_roads_key))
                .map(nearestRoad -> {
                    // Uses the first snapped point; an empty list throws here and is handled by
                    // onErrorReturn.
                    NearestRoad.Location location = nearestRoad.snappedPoints().get(0).location();
                    return new LatLng(location.latitude(), location.longitude());
                })
                .onErrorReturn(err -> {
                    Timber.d("getNearestRoad: Could not find a nearest road!");
                    // Any error returns the input point unchanged, so callers always get a
                    // location.
                    return new LatLng(lat, lon);
                });
    }

    public Observable<Uri> saveScreenshot(View headerView, RecyclerView listView, String fileName, boolean savePublic) {
        // Stacks the header capture above the full list capture in one bitmap whose width is the
        // header's, so a wider list is cut at that width.
        return Observable.fromCallable(() -> {
            Bitmap header = ViewUtil.captureView(headerView);
            Bitmap list = ViewUtil.captureRecyclerView(listView);
            // Height is the sum of both captures, e.g. 200 + 1800 gives 2000 pixels; ARGB_4444
            // uses two bytes per pixel, half of ARGB_8888.
            Bitmap merged = Bitmap.createBitmap(header.getWidth(), header.getHeight() + list.getHeight(),
                    Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(merged);
            canvas.drawBitmap(header, 0.0F, 0.0F, null);
            canvas.drawBitmap(list, 0.0F, header.getHeight(), null);
            return merged;
        }).concatMap(bitmap -> {
            if (bitmap == null) {
                return Observable.just(Uri.EMPTY);
            }
            // Android Q and later: the image goes through MediaStore under Pictures/TransitApp as
            // JPEG; older systems write a PNG file directly.
            if (DeviceUtil.isAndroidQOrHigher()) {
                ContentValues values = new ContentValues();
                values.put("mime_type", "image/jpeg");
                values.put("_display_name", fileName);
                // Marks the record pending so other apps do not see it until the write is done.
                values.put("is_pending", Boolean.TRUE);
                values.put("relative_path", Environment.DIRECTORY_PICTURES + "/TransitApp");
                ContentResolver contentResolver = headerView.getContext().getContentResolver();
                Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    // A null URI means the MediaStore did not create a record; throwing turns it
                    // into a stream error.
                    throw new IOException("Failed to create new MediaStore record");
                }
                // try-with-resources closes the stream before the pending flag is cleared, so the
                // file is complete when it becomes visible.
                try (OutputStream stream = contentResolver.openOutputStream(uri)) {
                    // JPEG at quality 40.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 40, stream);
                }
                // Clearing the flag publishes the image to other apps.
                values.put("is_pending", Boolean.FALSE);
                contentResolver.update(uri, values, null, null);
                return Observable.just(uri);
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 0 has no effect; the encoded bytes are held
            // in memory and handed to saveStream as an input stream.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
            byte[] bytes = output.toByteArray();
            ByteArrayInputStream input = new ByteArrayInputStream(bytes);
            // Public saves go to the DCIM/TransitApp folder; otherwise the file goes to an images
            // folder in the app's external files directory.
            if (savePublic) {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        "TransitApp");
                return filesHelper.saveStream(input, file.getPath(), fileName + ".png").map(path -> createImageUri(headerView, path));
            }
            // getExternalFilesDir returns null when shared storage is not available, and getPath
            // then throws.
            String dir = FilenameUtil.concat(headerView.getContext().getExternalFilesDir(null).getPath(), "images");
            return filesHelper.saveStream(input, dir, fileName + ".png").map(path -> createImageUri(headerView, path));
        });
    }

    /**
     * Registers the path with the MediaStore through the _data column, then returns a FileProvider
     * URI for the file, not the MediaStore URI.
     */
    private Uri createImageUri(View view, String path) {
        ContentValues values = new ContentValues();
        values.put("mime_type", "image/jpeg");
        values.put("_data", path);
        view.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The authority string must match the FileProvider declared for the app, or getUriForFile
        // throws IllegalArgumentException.
        return FileProvider.getUriForFile(view.getContext(), "com.sysazo.transit.global.fileprovider", new File(path));
    }

    public Observable<Map<String, String>> getAdvertisingParams() {

        // getAdvertisingIdInfo blocks and must not run on the main thread, so the returned
        // Observable needs a background scheduler.
        return Observable.fromCallable(() -> {
            Map<String, String> params = new HashMap<>();

            AdvertisingIdClient.Info result = AdvertisingIdClient.getAdvertisingIdInfo(context);
            params.put("ntj_id", result.getId());
            // The limit-ad-tracking flag is sent as "1" or "0".
            params.put("ntj_adte", (result.isLimitAdTrackingEnabled() ? "1" : "0"));
            // Underscores become hyphens, so a locale string en_US is sent as en-US.
            params.put("lng", LocaleUtil.getLocaleString().replace('_', '-'));
            params.put("country", getSelectingArea().blockingFirst());

            return params;
        });
    }

    public Observable<String> getAdvertisingId() {
        return Observable.fromCallable(() -> {
            String aid = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            // A null id becomes "" so the stream never carries null.
            return aid == null ? "" : aid;
        });
    }

    ////////////////////////////////////////////////////////////////////////////////
    // DetailListView
    ////////////////////////////////////////////////////////////////////////////////

    public Observable<String> deleteAreaFiles(String area) {
        // Removes both the files and cache directories of the area; zip emits "" only after both
        // deletions have emitted.
        return Observable.zip(
                filesHelper.deleteRecursively(getFilesDirFor(area)),
                filesHelper.deleteRecursively(getCacheDirFor(area)),
                (b1, b2) -> "");
    }

    public Observable<Void> saveAirportHistory(String airportCode) {
        // Same trim rule as the other histories with a limit of 10, but not per area. It never
        // emits a value: the delete result is turned into an empty completion, so subscribers see
        // only completion or an error.
        return userDatabaseHelper.insertAirportHistory(airportCode)
                .filter(either -> true)
                .concatMap(either -> userDatabaseHelper.countAirportHistory()
                        .filter(count -> count > 10)
                        .concatMap(count -> userDatabaseHelper.deleteOldestAirportHistory()
                                .ignoreElements().<Void>toObservable()));
    }

    public Observable<List<String>> getSpotCodes() {
        final String selectingArea = getSelectingArea().blockingFirst();
        // Collects distinct non-empty start and goal spot codes in first-seen order, e.g. rows (a,
        // b) and (b, c) give [a, b, c].
        return userDatabaseHelper.selectSearchHistoriesByArea(selectingArea)
                .concatMap(history -> {
                    List<String> result = new ArrayList<>();
                    for (SearchHistory.SelectByArea h : history) {
                        if (!TextUtils.isEmpty(h.start_spot_code()) && !result.contains(h.start_spot_code())) {
                            result.add(h.start_spot_code());
                        }
                        if (!TextUtils.isEmpty(h.goal_spot_code()) && !result.contains(h.goal_spot_code())) {
                            result.add(h.goal_spot_code());
                        }
                    }
                    return Observable.just(result);
                });
    }

    public Observable<List<KlookActivity>> getKlookActivities(String keyword, List<KlookCategory> categories, NTLocation location, int limit, int page) {
        String locale = LocaleUtil.getLanguageCode();
        // Category ids are joined with dots; null categories, a null location or a limit of 0 or
        // less send null for that argument, while page is always sent.
        return thomasService.getKlookActivity(keyword, locale, categories == null ? null : categories.stream().map(KlookCategory::getCategoryId).collect(java.util.stream.Collectors.joining(".")), "klook.ipc", location == null ? null : String.valueOf(location.getLat()), location == null ? null : String.valueOf(location.getLon()), null, limit > 0 ? String.valueOf(limit) : null, page).map(KlookActivityResult::getItems);
    }

    public Observable<List<KlookCategory>> getKlookCategories() {
        String locale = LocaleUtil.getLanguageCode();
        // Categories in the device language.
        return thomasService.getKlookCategory(locale).map(KlookCategoryResult::getItems);
    }

    ////////////////////////////////////////////////////////////////////////////////
    // FlightSearchResult
    ////////////////////////////////////////////////////////////////////////////////

    @Deprecated
    public Observable<Boolean> isDatabaseReady() {
        // Blocks for the selected area, then does the same check as the one-argument form.
        return isDatabaseReady(getSelectingArea().blockingFirst());
    }

    @Deprecated
    public Observable<Boolean> isDatabaseReady(String area) {
        // Emits whether the area's stored data is info version 3, the same check
        // getSelvoNexSettingAndProperty uses.
        return versionDatabaseHelper.isInfoVersion3ByArea(area);
    }

    public Observable<List<AirportName.SelectNearby>> getNearbyAirports(long lon, long lat) {
        Timber.d("selectNearbyAirportList() called: lon = [%s], lat = [%s]", lon, lat);
        final String apiLangHeader = LocaleUtil.getLanguageCode();
        // Queries in the device language and in English; the device-language list is used unless
        // null or empty, then either list is filtered to nearbyRadiusMeters.
        return Observable.zip(
                flightDatabaseHelper.getNearbyAirports(lon, lat, apiLangHeader),
                flightDatabaseHelper.getNearbyAirports(lon, lat, "en"),
                Pair::create)
                .concatMap(pair -> {
                    List<AirportName.SelectNearby> nears = pair.first != null && !pair.first.isEmpty() ? pair.first : pair.second;
                    return Observable.just(Stream.of(nears)
                            .filter(near -> LocationUtil.distanceMicroDegrees(lat, lon, near.lat(), near.lon()) < nearbyRadiusMeters)
                            .collect(Collectors.toList()));
                });
    }

    public Observable<List<FlightInfo.Item>> getFlightInfos(String from, String to, String query) {
        final String apiLangHeader = LocaleUtil.getLanguageCode();

        // Flight search with the stored GPS id and device language; the origin, destination and
        // query are passed unchanged.
        return preferencesHelper.observeInt("GPS_ID")
                .concatMap(gpsId -> thomasService.getFlightInfo(gpsId, apiLangHeader, from, to, query)
                        .map(FlightInfo::items));
    }

    public Observable<List<AirlineName.SelectByCode>> getAirlineCodes(String airlineName) {
        final String apiLangHeader = LocaleUtil.getLanguageCode();
        // Merges codes matched by name and by code, deduplicated with name matches first.
        return Observable.zip(
                flightDatabaseHelper.searchAirlineCodesByWord(airlineName),
                flightDatabaseHelper.searchAirlineCodesByCode(airlineName),
                Pair::create)
                .concatMap(pair -> {
                    ArrayList<String> airlineCodes = new ArrayList<>();
                    for (String code : pair.first) {
                        if (!airlineCodes.contains(code)) {
                            airlineCodes.add(code);
                        }
                    }
                    for (String code : pair.second) {
                        if (!airlineCodes.contains(code)) {
                            airlineCodes.add(code);
                        }
                    }
                    Timber.d("selectAirlineCodes: codes = [%s]", airlineCodes);
                    // No codes emits an empty list directly, since zip over no sources would not
                    // emit.
                    if (airlineCodes.isEmpty()) {
                        return Observable.just(new ArrayList<>());
                    }
                    List<Observable<AirlineName.SelectByCode>> obs = new ArrayList<>();
                    for (String code : airlineCodes) {
                        // Two lookups per code, device language first, so the first non-null row
                        // per airline code keeps the device-language name when it exists.
                        obs.add(flightDatabaseHelper.getAirlineByCode(code, apiLangHeader));
                        obs.add(flightDatabaseHelper.getAirlineByCode(code, "en"));
                    }
                    return Observable.zip(
                            obs,
                            objects -> objects
                    ).map(airlineNames -> {
                        List<AirlineName.SelectByCode> list = new ArrayList<>();
                        List<String> airlineCodes2 = new ArrayList<>();
                        for (Object o : airlineNames) {
                            AirlineName.SelectByCode code = (AirlineName.SelectByCode) o;
                            // Keeps the first row per airline code and drops the rest, including
                            // the English row when the device-language row came first.
                            if (code != null && !airlineCodes2.contains(code.airline_code())) {
                                airlineCodes2.add(code.airline_code());
                                list.add(code);
                            }
                        }
                        return list;
                    });
                });
    }

    public Observable<String> getAirlineName(String code) {
        final String apiLangHeader = LocaleUtil.getLanguageCode();
        return Observable.zip(
                flightDatabaseHelper.getAirlineByCode(code, apiLangHeader)
                        .map(AirlineNameModel.Select_by_codeModel::name),
                flightDatabaseHelper.getAirlineByCode(code, "en")
                        .map(AirlineNameModel.Select_by_codeModel::name),
                Pair::create)
                .concatMap(pair -> {
                    // The device-language name is used unless null or empty, then the English one.
                    String airlineName = pair.first == null || pair.first.isEmpty() ? pair.second : pair.first;
                    return Observable.just(airlineName);
                });
    }

    public boolean isAppVersionOutdated() {
        // Integer division drops the last three digits: stored 2033999 gives 2033, less than 2034,
        // so outdated; 2034000 or 2034999 give 2034, not outdated.
        final int savedVersion = preferencesHelper.observeInt("APP_VERSION_CODE").blockingFirst() / 1000;
        return 2034 > savedVersion;
    }

    public void setAppVersionCode() {
        // Stores 2034000, which makes isAppVersionOutdated false and sets the floor that
        // fetchUpdateNotice compares notice versions against.
        preferencesHelper.putInt("APP_VERSION_CODE", 2034000);
    }

    public Observable<List<AreaName.SelectByLang>> getAirportAreas() {
        Timber.d("selectAirportAreaList() called");
        final String apiLangHeader = LocaleUtil.getLanguageCode();
        // Device-language areas unless null or empty, else the English list; no merging of the
        // two.
        return Observable.zip(
                flightDatabaseHelper.getAreasByLang(apiLangHeader),
                flightDatabaseHelper.getAreasByLang("en"),
                Pair::create)
                .concatMap(pair -> {
                    List<AreaName.SelectByLang> areas = pair.first != null && !pair.first.isEmpty() ? pair.first : pair.second;
                    return Observable.just(areas);
                });
    }

    public Observable<List<CountryName.SelectByAreaCode>> getAirportCountries(String areaCode) {
        Timber.d("selectAirportCountryList() called: areaCode = [%s]", areaCode);
        final String apiLangHeader = LocaleUtil.getLanguageCode();
        // Same device-language-or-English choice as getAirportAreas, applied to countries of one
        // area.
        return Observable.zip(
                flightDatabaseHelper.getCountriesByAreaCode(areaCode, apiLangHeader),
                flightDatabaseHelper.getCountriesByAreaCode(areaCode, "en"),
                Pair::create)
                .concatMap(pair -> {
                    List<CountryName.SelectByAreaCode> countries = pair.first != null && !pair.first.isEmpty() ? pair.first : pair.second;
                    return Observable.just(countries);
                });
    }

    public Observable<List<AirportName.SelectByCountryCode>> getAirports(String countryCode) {
        Timber.d("selectAirportList() called: countryCode = [%s]", countryCode);
        final String apiLangHeader = LocaleUtil.getLanguageCode();
        // Same device-language-or-English choice, applied to airports of one country.
        return Observable.zip(
                flightDatabaseHelper.getAirportsByCountryCode(countryCode, apiLangHeader),
                flightDatabaseHelper.getAirportsByCountryCode(countryCode, "en"),
                Pair::create)
                .concatMap(pair -> {
                    List<AirportName.SelectByCountryCode> airports = pair.first != null && !pair.first.isEmpty() ? pair.first : pair.second;
                    return Observable.just(airports);
                });
    }

    public Observable<List<AirportName.SelectByCode>> getFavoriteAirports() {
        final String apiLangHeader = LocaleUtil.getLanguageCode();
        // For each stored airport code, picks one name row: the device language ignoring case,
        // else English.
        return userDatabaseHelper.selectAllAirportHistory()
                .concatMap(list -> {
                    if (list == null || list.isEmpty()) {
                        // An empty history emits an empty list directly, avoiding zip over no
                        // sources.
                        return Observable.just(Collections.<AirportName.SelectByCode>emptyList());
                    }
                    List<Observable<List<AirportName.SelectByCode>>> lst = new ArrayList<>();
                    for (String code : list) {
                        lst.add(flightDatabaseHelper.getAirportsByCode(code));
                    }
                    return Observable.zip(lst, objects -> objects)
                            .map(all -> {
                                List<AirportName.SelectByCode> select = new ArrayList<>();
                                for (Object o : all) {
                                    List<AirportName.SelectByCode> list0 = (List<AirportName.SelectByCode>) o;
                                    // 表示言語を優先し、無ければ英語を使う
                                    AirportName.SelectByCode found = null;
                                    for (AirportName.SelectByCode code : list0) {
                                        if (code.lang().toUpperCase().equals(apiLangHeader.toUpperCase())) {
                                            found = code;
                                            break;
                                        }
                                    }
                                    if (found == null) {
                                        for (AirportName.SelectByCode code : list0) {
                                            if (code.lang().toUpperCase().equals("en".toUpperCase())) {
                                                found = code;
                                                break;
                                            }
                                        }
                                    }
                                    // Codes with neither language are dropped, so the result can
                                    // be shorter than the history.
                                    if (found != null) {
                                        select.add(found);
                                    }
                                }
                                return select;
                            });
                });
    }

    public Observable<List<AirportName.SelectByCode>> getAirportCodes(String query) {
        final String apiLangHeader = LocaleUtil.getLanguageCode();

        // Same name choice as getFavoriteAirports, applied to codes found by the query.
        return flightDatabaseHelper.searchAirportCodes(query)
                .concatMap(codes -> {
                    Timber.d("selectAirportCodes: codes = [%s]", codes);
                    if (codes == null || codes.isEmpty()) {
                        // No codes emits an empty list directly, avoiding zip over no sources.
                        return Observable.just(new ArrayList<>());
                    } else {
                        List<Observable<List<AirportName.SelectByCode>>> obs = new ArrayList<>();
                        for (String code : codes) {
                            obs.add(flightDatabaseHelper.getAirportsByCode(code));
                        }
                        return Observable.zip(
                                obs,
                                objects -> objects
                        ).map(selectList -> {
                            List<AirportName.SelectByCode> airports = new ArrayList<>();
                            for (Object o : selectList) {
                                List<AirportName.SelectByCode> list = (List<AirportName.SelectByCode>) o;
                                // 表示言語を優先し、無ければ英語を使う
                                AirportName.SelectByCode found = null;
                                for (AirportName.SelectByCode code : list) {
                                    if (code.lang().toUpperCase().equals(apiLangHeader.toUpperCase())) {
                                        found = code;
                                        break;
                                    }
                                }
                                if (found == null) {
                                    for (AirportName.SelectByCode code : list) {
                                        if (code.lang().toUpperCase().equals("en".toUpperCase())) {
                                            found = code;
                                            break;
                                        }
                                    }
                                }
                                if (found != null) {
                                    airports.add(found);
                                }
                            }
                            return airports;
                        });
                    }
                });
    }

    public Observable<Object> logPurchaseFailed(String reason) {
        // The result is cast to Object so callers only see completion, error or an opaque value.
        return thomasService.logPurchaseFailed(reason).cast(Object.class);
    }

    public Observable<List<FlightNumber.Item>> getFlightNumbers(AirportName fromAirport,
                                                                AirportName toAirport,
                                                                String code) {
        final String apiLangHeader = LocaleUtil.getLanguageCode();
        // fromAirport and toAirport must be non-null, since their codes are read when the request
        // is built.
        return preferencesHelper.observeInt("GPS_ID")
                .concatMap(gpsId -> thomasService.getFlightNumberList(gpsId,
                        apiLangHeader,
                        fromAirport.airport_code(),
                        toAirport.airport_code(),
                        code)
                        .map(FlightNumber::items));
    }

    public Observable<SysazoBillingResult> purchase(String service, String receipt, String package_name, String product_id, String signature) {
        // Passes the purchase data straight to the service and emits its billing result.
        return thomasService.purchase(service, receipt, package_name, product_id, signature);
    }

    public Observable<SysazoBillingResult> restorePurchase(String service, String receipt, String package_name, String product_id) {
        // Same as purchase but without a signature, for restoring earlier purchases.
        return thomasService.restore(service, receipt, package_name, product_id);
    }

    public Observable<Integer> fetchGpsId() {
        // 0 means no id yet: a new one is requested, stored and emitted; any other stored value is
        // emitted as is. Other requests read GPS_ID directly, so this should run before them.
        return preferencesHelper.observeInt("GPS_ID")
                .concatMap(gpsId -> {
                    if (gpsId == 0) {
                        return thomasService.getGpsId().map(response -> {
                            int newGpsId = response.item().gpsId();
                            preferencesHelper.putInt("GPS_ID", newGpsId);
                            return newGpsId;
                        });
                    }
                    return Observable.just(gpsId);
                });
    }

    public Observable<Pair<Boolean, TransitResultV1>> getRouteResultWithFallbackV1(
            String inCode, String outCode, int searchType, LocalDateTime localDateTime) {

        // The endpoints are stored before searching, so restoreSearchNodes can bring them back
        // even if the search fails.
        preferencesHelper.putString("START_NODE_ID", inCode);
        preferencesHelper.putString("GOAL_NODE_ID", outCode);

        return getRouteResultV1(inCode, outCode, searchType, localDateTime)
                .map(result -> Pair.create(true, result))
                .onErrorReturn(error -> Pair.create(false, null))
                .concatMap(result -> {
                    // A null route stands for a failed online answer. The Boolean in the result
                    // is true for an online route and false for one built from the offline table.
                    if (result.second == null) {
                        return getRouteTransitResultV1(inCode, outCode).map(routeResult -> Pair.create(false, routeResult));
                    } else {
                        return Observable.just(result);
                    }
                });
    }

    private Observable<TransitResultV1> getRouteTransitResultV1(String inCode, String outCode) {
        // Builds a single-item result from offline rows in database order; a read error or no rows
        // gives a result with no items.
        return routeDatabaseHelper.observeRoutes(inCode, outCode)
                .onErrorReturn(error -> Collections.emptyList())
                .map(dbRoutes -> {
                    if (dbRoutes == null || dbRoutes.isEmpty()) {
                        return TransitResultV1.builder()
                                .setItems(Collections.emptyList())
                                .build();
                    }

                    // Transfers are rows with a destination minus one, floor 0: three such rows
                    // give 2, none give 0.
                    int routeCount = (int) Stream.of(dbRoutes)
                            .filter(dbRoute -> !TextUtils.isEmpty(dbRoute.destination_node_id()))
                            .count();

                    TransitResultV1.Summary summary = TransitResultV1.Summary.builder()
                            .setStart(inCode)
                            .setGoal(outCode)
                            .setMove(TransitResultV1.Move.builder()
                                    .setType("move")
                                    .setTransitCount(routeCount == 0 ? 0 : routeCount - 1)
                                    .build())
                            .build();

                    List<TransitResultV1.Section> sections = new ArrayList<>();
                    // Each row adds a point at its exchange node, or the goal node when there is
                    // no exchange node.
                    Stream.of(dbRoutes)
                            .forEach(route -> {
                                sections.add(TransitResultV1.Section.builder()
                                        .setType("point")
                                        .setNodeId(TextUtils.isEmpty(route.exchange_node_id()) ? route.goal_node_id() : route.exchange_node_id())
                                        .build());
                                // A move section follows only when the row has a non-zero method
                                // and an exchange node, so the final row usually adds just its
                                // point.
                                if (route.method() != 0L && !TextUtils.isEmpty(route.exchange_node_id())) {
                                    sections.add(TransitResultV1.Section.builder()
                                            .setType("move")
                                            .setMove(MoveUtil.getMoveName((int) route.method()))
                                            .setTime((int) route.time())
                                            .setOperationId(route.operation_id())
                                            .setDestinationNodeId(route.destination_node_id())
                                            .build());
                                }
                            });

                    TransitResultV1.Item item = TransitResultV1.Item.builder()
                            .setSummary(summary)
                            .setSections(sections)
                            .build();

                    return TransitResultV1.builder()
                            .setItems(Collections.singletonList(item))
                            .build();
                });
    }

    private Observable<TransitResultV1> getRouteResultV1(final String inCode, final String outCode, final int searchType, LocalDateTime date) {
        // A null date means now, in the device's default zone.
        date = date == null ? LocalDateTime.now() : date;

        String gotime = null, aftertime = null;
        // Search type 0 sends the time as aftertime, any other type as gotime; the ISO local text
        // is cut to 16 characters, which drops seconds.
        if (searchType == 0) {
            aftertime = date.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).substring(0, 16);
        } else {
            gotime = date.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).substring(0, 16);
        }

        // The zone is the device offset at that time prefixed with UTC, so an offset of +09:00
        // gives "UTC+09:00"; a zero offset has the id "Z" and gives "UTCZ".
        final String zone = "UTC" + date.atZone(ZoneId.systemDefault()).getOffset().getId();
        final String apiSodeHeader = getSelectingArea().blockingFirst().toUpperCase();

        final String finalGotime = gotime;
        final String finalAftertime = aftertime;

        // Each GPS id the preference emits triggers one request.
        return preferencesHelper.observeInt("GPS_ID").concatMap(gpsId -> thomasService.getV1Route(gpsId,
                inCode,
                outCode,
                finalGotime,
                finalAftertime,
                zone,
                apiSodeHeader));
    }

    private Observable<TransitResult> getFallbackTransitResult(String inCode, String outCode) {
        // Builds a result in the older shape from offline rows; a read error or no rows gives a
        // result with no items.
        return routeDatabaseHelper.observeRoutes(inCode, outCode)
                .onErrorReturn(error -> Collections.emptyList())
                .map(dbRoutes -> {
                    if (dbRoutes == null || dbRoutes.isEmpty()) {
                        return TransitResult.builder().setItems(Collections.emptyList()).build();
                    }

                    // Transfers are rows whose operation id differs from the literal compared
                    // here, minus one, floor 0: operations [X, that literal, Y] give 2, so 1
                    // transfer.
                    int routeCount = (int) Stream.of(dbRoutes)
                            .filter(dbRoute -> !"00000000".equals(dbRoute.operation_id()))
                            .count();

                    TransitResult.Summary summary = TransitResult.Summary.builder()
                            .setStart(TransitResult.Section.builder()
                                    .setType("point")
                                    .setNodeId(inCode)
                                    .build())
                            .setGoal(TransitResult.Section.builder()
                                    .setType("point")
                                    .setNodeId(outCode)
                                    .build())
                            .setMove(TransitResult.Move.builder()
                                    .setTransitCount(routeCount == 0 ? 0 : routeCount - 1)
                                    .build())
                            .setNo(1)
                            .setRouteId("1")
                            .setId("00000000")
                            .build();

                    List<TransitResult.Section> sections = new ArrayList<>();
                    Stream.of(dbRoutes)
                            .forEachIndexed((index, route) -> {
                                // Each row adds a point at its exchange node followed by a move
                                // section.
                                sections.add(TransitResult.Section.builder()
                                        .setType("point")
                                        .setNodeId(route.exchange_node_id())
                                        .build());
                                sections.add(TransitResult.Section.builder()
                                        .setType("move")
                                        .setMove(MoveUtil.getMoveName((int) route.method()))
                                        .setTime((int) route.time())
                                        .setNextTransit(true)
                                        .setTransport(MoveUtil.isWalkCode((int) route.method()) ? null :
                                                TransitResult.Transport.builder()
                                                        .setId(route.operation_id())
                                                        .setDestination(
                                                                TransitResult.Identifier.builder()
                                                                        .setId(route.destination_node_id())
                                                                        .build())
                                                        .setLinks(TextUtils.isEmpty(route.relline_id()) ? null :
                                                                Collections.singletonList(TransitResult.Link.builder()
                                                                        .setId(route.relline_id())
                                                                        .setDestination(TransitResult.Identifier.builder().build())
                                                                        .build()))
                                                        .setName(TransitResult.MultiLang.builder().build())
                                                        .setType("")
                                                        .setSelf("")
                                                        .setCompany(TransitResult.Identifier.builder().build())
                                                        .build())
                                        .build());
                                // A final point at the goal node is added only after the last row.
                                if (index == dbRoutes.size() - 1) {
                                    sections.add(TransitResult.Section.builder()
                                            .setType("point")
                                            .setNodeId(route.goal_node_id())
                                            .build());
                                }
                            });

                    TransitResult.Item item = TransitResult.Item.builder()
                            .setSummary(summary)
                            .setSections(sections)
                            .build();

                    // The offline result declares fixed units: WGS84 degrees, metres and minutes.
                    return TransitResult.builder()
                            .setItems(Collections.singletonList(item))
                            .setId("00000000")
                            .setUnit(TransitResult.Unit.builder()
                                    .setDatum("wgs84")
                                    .setCoord("degree")
                                    .setDistance("metre")
                                    .setTime("minute")
                                    .build())
                            .build();
                });
    }

    public Observable<Pair<String, TransitResult>> getRouteResultWithFallback(final String inCode, final String outCode, final String inType, final String outType, final int searchType, LocalDateTime localDateTime, String timezone) {
        // The offline table is used directly when the selected area supports navigation,
        // ReceivedHeaderUtil.isTransitPro() is true and offline search is on.
        if (Country.findByCode(getSelectingArea().blockingFirst()).isNavigationSupported()
                && ReceivedHeaderUtil.isTransitPro()
                && isOfflineSearchEnabled().blockingFirst()) {
            return getFallbackTransitResult(inCode, outCode).map(routeResult -> Pair.create("", routeResult));
        }
        return getRouteResult(inCode, outCode, inType, outType, searchType, localDateTime, timezone)
                .onErrorReturn(error -> {
                    Timber.e(error);
                    return Pair.create(null, null);
                })
                .concatMap(results -> {
                    // When the online result is empty, the offline table is used if isTransitPro()
                    // is true; otherwise (null, null) is emitted.
                    if (results == null || (results.first == null && results.second == null)) {
                        if (ReceivedHeaderUtil.isTransitPro()) {
                            // Offline results carry "" in place of the request URL.
                            return getFallbackTransitResult(inCode, outCode).map(routeResult -> Pair.create("", routeResult));
                        } else {
                            return Observable.just(Pair.<String, TransitResult>create(null, null));
                        }
                    } else {
                        return Observable.just(Pair.create(results.first, results.second));
                    }
                });
    }

    private Observable<Pair<String, TransitResult>> getRouteResult(final String inCode, final String outCode, final String inType, final String outType, final int searchType, LocalDateTime localDateTime, String timezone) {
        final String selectingCountry = getSelectingArea().blockingFirst();
        // A null time means now.
        localDateTime = localDateTime == null ? LocalDateTime.now() : localDateTime;

        ZoneId zone = null;
        try {
            // An invalid or null timezone falls back to Asia/Tokyo and is logged to Crashlytics
            // with the start and goal ids.
            zone = ZoneId.of(timezone);
        } catch (DateTimeException | NullPointerException e) {
            zone = ZoneId.of("Asia/Tokyo");
            String text = "Caused by org.threeten.bp.DateTimeException, nodeTimeZone:" + timezone + ", S:" + inCode + ", G:" + outCode;
            FirebaseCrashlytics.getInstance().log(text);
        }
        ZonedDateTime zonedDateTime = localDateTime.atZone(zone);
        String outTime = null, inTime = null;
        // Search type 0 sends the time as outTime, any other type as inTime, both in ISO offset
        // form such as 2000-01-01T10:00+09:00.
        if (searchType == 0) {
            outTime = zonedDateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        } else {
            inTime = zonedDateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }
        // 言語リクエストパラメータ（ヘッダー）
        String category = "en";
        // The language parameter starts with "en" and appends each non-empty code from
        // getJapanNameSet, so codes a and b give "en.a.b".
        Pair<String, String> langCodePair = LocaleUtil.getJapanNameSet(selectingCountry);
        if (!TextUtils.isEmpty(langCodePair.first)) {
            category = category + "." + langCodePair.first;
        }
        if (!TextUtils.isEmpty(langCodePair.second)) {
            category = category + "." + langCodePair.second;
        }
        final String language = category;
        final String finalOutTime = outTime;
        final String finalInTime = inTime;

        return preferencesHelper.observeInt("GPS_ID").concatMap(gpsId -> thomasService.getRoute(gpsId,
                inCode,
                outCode,
                inType,
                outType,
                finalInTime,
                finalOutTime,
                language,
                selectingCountry.toUpperCase(),
                null).map(response -> Pair.create(response.raw().request().url().toString(), response.body())));
    }

    public Observable<SearchOperationLog> getSearchOperationLog(final String inCode, final String outCode, final String inLabel, final String outLabel, final int searchType, LocalDateTime localDateTime, String timezone, String requestUrl) {
        final String selectingCountry = getSelectingArea().blockingFirst();
        // Rebuilds the same time and language values as getRouteResult without any network call.
        localDateTime = localDateTime == null ? LocalDateTime.now() : localDateTime;

        ZoneId zone = null;
        try {
            zone = ZoneId.of(timezone);
        } catch (DateTimeException | NullPointerException e) {
            // Same Asia/Tokyo fallback as getRouteResult, but nothing is logged here.
            zone = ZoneId.of("Asia/Tokyo");
        }
        ZonedDateTime zonedDateTime = localDateTime.atZone(zone);
        // 言語リクエストパラメータ（ヘッダー）
        String category = "en";
        Pair<String, String> langCodePair = LocaleUtil.getJapanNameSet(selectingCountry);
        if (!TextUtils.isEmpty(langCodePair.first)) {
            category = category + "." + langCodePair.first;
        }
        if (!TextUtils.isEmpty(langCodePair.second)) {
            category = category + "." + langCodePair.second;
        }
        final String language = category;

        // One log entry per GPS id emission; type 1 fills start time, type 0 goal time, and labels
        // fall back to the codes when empty.
        return preferencesHelper.observeInt("GPS_ID").map(gpsSeq -> SearchOperationLog.builder()
                .setEvent("route_search")
                .setMethod("GET")
                .setPath("http://api.transit.example/thomas/v3/route")
                .setQuery(SearchOperationLog.Query.builder()
                        .setStart(TextUtils.isEmpty(inLabel) ? inCode : inLabel)
                        .setGoal(TextUtils.isEmpty(outLabel) ? outCode : outLabel)
                        .setCountry(selectingCountry.toUpperCase())
                        .setStartTime(searchType == 1 ? zonedDateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME) : "")
                        .setGoalTime(searchType == 0 ? zonedDateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME) : "")
                        .setLang(language)
                        .setTimezone(timezone)
                        .build())
                .setStatusCode(TextUtils.isEmpty(requestUrl) ? 500 : 200)
                .setHeader(SearchOperationLog.Header.builder()
                        .setGpsSeq(gpsSeq.toString())
                        .setPlatform("android")
                        .setOsVer(Build.VERSION.RELEASE)
                        .setAppVer("2.45.1")
                        .setService("nt-transit")
                        .setDeviceLang(Locale.getDefault().toString())
                        .build())
                .build());
    }

    public Observable<String> saveDataVersion(DataVersion dataVersion) {
        // Inserts the row and emits the helper's result.
        return versionDatabaseHelper.insertDataVersion(dataVersion);
    }

    public Observable<DataVersion> getDataVersion(String area) {
        // Reads the area's row with blockingFirst, then deletes it and emits the row read before
        // deletion.
        DataVersion dataVersion = versionDatabaseHelper.selectDataVersionByArea(area).blockingFirst();
        return versionDatabaseHelper.deleteDataVersionByArea(area)
                .map(af -> dataVersion);
    }

    private Observable<String> updateDataVersions(String area,
                                                  final DataVersion version,
                                                  final LatestVersion.Item datum,
                                                  final boolean forUpdate,
                                                  final boolean checkExists) {
        // Each of database, route, tile images and article keeps its stored version without
        // download when a stored row exists with any non-empty field, checkExists is false, and
        // either forUpdate is false or the stored version equals the listed one. Example: stored
        // "7", listed "8", forUpdate true downloads database-8.zip; with forUpdate false "7" is
        // kept.
        Observable<String> obsA = (version != null
                && (!TextUtils.isEmpty(version.area_code())
                || !TextUtils.isEmpty(version.info_ver())
                || !TextUtils.isEmpty(version.route_ver())
                || !TextUtils.isEmpty(version.tile_ver())
                || !TextUtils.isEmpty(version.article_ver())) && !checkExists && (!forUpdate || TextUtils.equals(version.info_ver(), datum.database().version())))
                ? Observable.just(version.info_ver())
                : dataDownloadService.getData("database",
                "v3",
                area,
                "database-" + datum.database().version() + ".zip")
                .map(ResponseBody::byteStream)
                .concatMap(stream -> filesHelper.saveStream(stream, getFilesDirFor(area), "database.zip"))
                .map(path -> datum.database().version())
                .doOnNext(path -> filesHelper.writeText(getFilesDirFor(area), ".unzip", "1").subscribe());
        // Route is skipped with "" when the list has no route entry; otherwise the same
        // keep-or-download rule applies.
        Observable<String> obsB = datum.route() == null ? Observable.just("") : (version != null
                && (!TextUtils.isEmpty(version.area_code())
                || !TextUtils.isEmpty(version.info_ver())
                || !TextUtils.isEmpty(version.route_ver())
                || !TextUtils.isEmpty(version.tile_ver())
                || !TextUtils.isEmpty(version.article_ver())) && !checkExists && (!forUpdate || TextUtils.equals(version.route_ver(), datum.route().version())))
                ? Observable.just(version.route_ver())
                : dataDownloadService.getData("route",
                "v3",
                area,
                "route-" + datum.route().version() + ".zip")
                .map(ResponseBody::byteStream)
                .concatMap(stream -> filesHelper.saveStream(stream, getFilesDirFor(area), "route.zip"))
                .map(path -> datum.route().version())
                .doOnNext(path -> filesHelper.writeText(getFilesDirFor(area), ".unzip", "1").subscribe());
        // Tile images follow the same rule and have no skip case, so the list must carry a tile
        // image entry.
        Observable<String> obsC = (version != null
                && (!TextUtils.isEmpty(version.area_code())
                || !TextUtils.isEmpty(version.info_ver())
                || !TextUtils.isEmpty(version.route_ver())
                || !TextUtils.isEmpty(version.tile_ver())
                || !TextUtils.isEmpty(version.article_ver())) && !checkExists && (!forUpdate || TextUtils.equals(version.tile_ver(), datum.tileImages().version())))
                ? Observable.just(version.tile_ver())
                : dataDownloadService.getData("tileimages",
                "v3",
                area,
                "tileimages-" + datum.tileImages().version() + ".zip")
                .map(ResponseBody::byteStream)
                .concatMap(stream -> filesHelper.saveStream(stream, getFilesDirFor(area), "tileimages.zip"))
                .map(path -> datum.tileImages().version())
                .doOnNext(path -> filesHelper.writeText(getFilesDirFor(area), ".unzip", "1").subscribe());
        // Articles are skipped with "" when absent; a kept article version that is empty is
        // emitted as "".
        Observable<String> obsD = datum.article() == null ? Observable.just("") : (version != null
                && (!TextUtils.isEmpty(version.area_code())
                || !TextUtils.isEmpty(version.info_ver())
                || !TextUtils.isEmpty(version.route_ver())
                || !TextUtils.isEmpty(version.tile_ver())
                || !TextUtils.isEmpty(version.article_ver())) && !checkExists && (!forUpdate || TextUtils.equals(version.article_ver(), datum.article().version())))
                ? Observable.just(TextUtils.isEmpty(version.article_ver()) ? "" : version.article_ver())
                : dataDownloadService.getData("article",
                "v3",
                area,
                "article-" + datum.article().version() + ".zip")
                .map(ResponseBody::byteStream)
                .concatMap(stream -> filesHelper.saveStream(stream, getFilesDirFor(area), "article.zip"))
                .map(path -> datum.article().version())
                .doOnNext(path -> filesHelper.writeText(getFilesDirFor(area), ".unzip", "1").subscribe());
        // zip waits for all four parts, so a failure in any download ends the stream before a row
        // is written.
        return Observable.zip(
                obsA, obsB, obsC, obsD,
                (aStr, bStr, cStr, dStr) -> Pair.create(Pair.create(aStr, bStr), Pair.create(cStr, dStr)))

                .concatMap(updatedVersion ->
                        versionDatabaseHelper.insertDataVersion(DataVersion.FACTORY.creator.create(
                                area,
                                updatedVersion.first.first,
                                updatedVersion.first.second,
                                updatedVersion.second.first,
                                updatedVersion.second.second)));
    }


    /**
     * Uses the same unzip rules as prepareSelvoNexData, but without exporting and without building
     * the rail map. The marker is removed and files are moved to the cache only after all three
     * steps have completed.
     */
    public Observable<String> extractDatabaseFiles(final String area) {
        return Observable.zip(
                // database.zip
                filesHelper
                        .unzip(getFilesDirFor(area) + "database.zip", "ZIP_PASSWORD")
                        .subscribeOn(Schedulers.computation()),

                // route.zip
                !hasFileInFilesDir(area, "route.zip") ? Observable.just("") :
                        (isFileInCache(area, "route") && !isUnzipped(area) ? Observable.just("") :
                                filesHelper
                                        .unzip(getFilesDirFor(area) + "route.zip", "ZIP_PASSWORD")
                                        .subscribeOn(Schedulers.computation())),

                // TileImages.zip
                isUnzipped(area) ? filesHelper
                        .unzipReplacing(
                                getFilesDirFor(area) + "tileimages.zip",
                                "ZIP_PASSWORD",
                                getFilesDirFor(area) + "tileimages")
                        .subscribeOn(Schedulers.computation()) : Observable.just(""),
                (database, route, tiles) -> database
        ).doOnComplete(() -> {
            removeUnzipMarker(area);
            copyFileIfExists(area, "database");
            copyFileIfExists(area, "route");
        });
    }

    public Observable<Pair<SelvoNex.SelectByNodeId, MultiLangNode>> getNodeAndSelvoNex(String nodeId) {
        // The selected map id is read once and used to choose among the node's map rows.
        final int mapId = getSelectingMapId().blockingFirst();
        Observable<MultiLangNode> multiLangNode = getMultiLangNode2(nodeId, "");
        Observable<List<SelvoNex.SelectByNodeId>> selectNodeId = selvoNexDatabaseHelper.observeByNodeId(nodeId)
                .onErrorReturn(error -> Collections.emptyList());

        return Observable.zip(
                multiLangNode,
                selectNodeId,
                (node, list) -> {
                    // A node with an empty id becomes null in the result.
                    if (node != null && TextUtils.isEmpty(node.nodeId())) {
                        node = null;
                    }
                    SelvoNex.SelectByNodeId select = null;
                    if (list != null) {
                        // Among rows with a node id, the one on the selected map wins; otherwise
                        // the last such row is kept, so rows on maps 2, 3 and 4 with map 1
                        // selected give the map 4 row.
                        for (SelvoNex.SelectByNodeId select2 : list) {
                            if (select2 != null && !TextUtils.isEmpty(select2._node_id())) {
                                select = select2;
                                if (select2._map_id() == mapId) {
                                    break;
                                }
                            }
                        }
                    }
                    return Pair.create(select, node);
                });
    }

    public Observable<List<SpotDetail.Item>> getSpotList(double lon, double lat) {
        final String apiLangHeader = LocaleUtil.getLanguageCode();
        // Sent longitude first, as for hotels.
        final String coord = lon + "," + lat;

        return preferencesHelper.observeInt("GPS_ID").concatMap(gpsId -> thomasService.getSpotList(gpsId, coord, apiLangHeader)
                .map(SpotDetail::items));
    }

    public Observable<Boolean> shouldShowReview() {
        // Increments the stored counter on every call before comparing; with a stored 0 and a
        // limit of 3 the calls give false, false, true, true.
        int count = preferencesHelper.observeInt("SHOW_FEATURE_ROUTE_RESULT_COUNT").blockingFirst() + 1;
        preferencesHelper.putInt("SHOW_FEATURE_ROUTE_RESULT_COUNT", count);
        Long cfgLimit = remoteConfigService.getLong("route_detail_in_app_review_count_android").blockingFirst();
        // The counter is not reset here, so once it reaches the limit every later call returns
        // true.
        return Observable.just(count >= cfgLimit);
    }

    public <T extends Parcelable> Observable<Boolean> saveParcelable(T parcelable) {
        Bundle bundle = new Bundle();
        // Wrapped in a Bundle under one fixed key, which restoreParcelable reads back.
        bundle.putParcelable("stacker", parcelable);
        return oneBundleCache.offerBundle(bundle);
    }

    public <T extends Parcelable> Observable<T> restoreParcelable() {
        // The caller chooses T; requesting a type other than the one saved fails with
        // ClassCastException where the value is used.
        return oneBundleCache.takeBundle().map(bundle -> bundle.getParcelable("stacker"));
    }

    public boolean isUnzipped(String area) {
        // The marker is written by updateDataVersions after a download and removed once extraction
        // completes.
        return new File(getFilesDirFor(area), ".unzip").exists();
    }

    private void removeUnzipMarker(String area) {
        File file = new File(getFilesDirFor(area), ".unzip");
        if (file.exists()) {
            // Deleted with blockingFirst, so the marker is gone before the caller continues.
            filesHelper.deleteRecursively(file.getPath()).blockingFirst();
        }
    }

    // 展開済みのファイルをキャッシュ側へ移す
    private void copyFileIfExists(String area, String fileName) {
        File file = new File(getFilesDirFor(area), fileName);
        if (file.exists()) {
            File cacheDir = new File(getCacheDirFor(area));
            // mkdir creates only the last level; the result is accepted whether it created the
            // folder or the folder was already there.
            if (cacheDir.mkdir() || cacheDir.exists()) {
                File cacheFile = new File(getCacheDirFor(area) + fileName);
                try {
                    // createNewFile returns false when the cache file already exists, and then
                    // nothing is copied and the source stays in the files directory.
                    if (cacheFile.createNewFile()) {
                        filesHelper.copyFile(file, cacheFile).blockingFirst();
                        // The source is deleted only after the copy finished, which completes the
                        // move.
                        filesHelper.deleteRecursively(file.getPath()).blockingFirst();
                    }
                } catch (IOException e) {
                    // An I/O error is logged and the source file is left in place.
                    Timber.e(e);
                }
            }
        }
    }

    private boolean isFileInCache(String area, String pattern) {
        // The pattern is a plain file name inside the area's cache directory, not a glob.
        return new File(getCacheDirFor(area), pattern).exists();
    }

    private boolean hasFileInFilesDir(String area, String pattern) {
        // The pattern is a plain file name inside the area's files directory, not a glob.
        return new File(getFilesDirFor(area), pattern).exists();
    }

    private String getCacheDirFor(String area) {
        // Area cache directory with a trailing slash, ready for a file name to be appended.
        return cacheDirPath + area + "/";
    }

    private String getFilesDirFor(String area) {
        // Area files directory with a trailing slash; archives, tile images, articles and the
        // marker all live here.
        return filesDirPath + area + "/";
    }
}
