/*
 * Drives the main map screen: each public method reads settings or data from DataManager and hands
 * results to the attached MainMvpView on the Android main thread. Many methods mix blocking reads
 * of the selected area and map id (blockingFirst) with asynchronous subscriptions, so those reads
 * run on the caller's thread. prepareData loads an area's rail-map pair and stores it in
 * selvoNexCache. The list, map-switching and node-locating methods then read that cache to pick
 * between the SP item list and the MSP rail-map list. Switching maps saves the new map id, resets
 * the saved map state, then asks the view to show a callout or dialog.
 */
package com.sysazo.transit.global.ui.main;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.transit.global.constants.Country;
import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.data.model.SelvoNex;
import com.sysazo.transit.global.data.model.SelvoNexProperty;
import com.sysazo.transit.global.data.model.SelvoNexSetting;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.LocationUtil;
import com.sysazo.transit.global.util.ReceivedHeaderUtil;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;
import com.sysazo.transit.global.util.TreasureDataUtil;
import com.sysazo.transit.global.util.Triplet;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;

import timber.log.Timber;

/**
 * Presenter for MainMvpView. Work subscribed here is collected in disposables so detachView can
 * cancel it. Several views of the data hinge on selvoNexCache: when its first element is null the
 * area uses a SelvoNexProperty (SP) keyed by item id; otherwise it uses a SelvoNexSetting (MSP) list
 * of rail maps.
 */
public class MainPresenter extends BasePresenter<MainMvpView> {

    /**
     * Source of every setting and query used here; its blocking reads run on whatever thread calls
     * the presenter method.
     */
    private final DataManager dataManager;
    /**
     * Created once per presenter and kept for its lifetime; detachView empties it, and later calls
     * keep adding to the same instance.
     */
    private final ReusableCompositeDisposable disposables;

    /**
     * Null until prepareData delivers a pair. Once set, getSelvoNexData returns it for any area
     * argument. The map-switching branches read selvoNexCache.first and selvoNexCache.second without
     * a null check, so they need a completed prepareData first.
     */
    private Pair<SelvoNexSetting, SelvoNexProperty> selvoNexCache;

    public MainPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        disposables = new ReusableCompositeDisposable();
    }

    /**
     * Forwards to attachView; methods that call checkViewAttached need this to have run first.
     */
    public void bindView(MainMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Only subscriptions added to disposables are cancelled here. Those in checkUpdateNotice,
        // updateMapPosition, saveNodeHome and deleteNodeHome are not added. Neither are the nested
        // ones in showNodeNearLocation and onTapSelvoNex2.
        disposables.disposeAll();
    }

    public void showNewbieHint() {
        // Blocks until the restore flag's first value arrives; the preparing hint is shown only
        // when that value is true.
        boolean needRestore = dataManager.needsRestore().blockingFirst();
        if (needRestore) {
            getView().showRoutePreparing();
        }
    }

    public void checkUpdateNotice() {
        checkViewAttached();
        // A notice reaches the view only if it is non-null and isShow() is true, and its
        // updateVersion is saved right after it is shown, on the main thread.
        dataManager.fetchUpdateNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(updateNotice -> updateNotice != null && updateNotice.isShow())
                .subscribe(updateNotice -> {
                    getView().showUpdateNotice(updateNotice);
                    dataManager.saveUpdateNoticeVersion(updateNotice.updateVersion());
                }, Timber::e);
    }

    public void requestGpsId() {
        checkViewAttached();
        // The fetched id is only logged; nothing is passed to the view.
        Disposable disposable = dataManager.fetchGpsId()
                .subscribeOn(Schedulers.io())
                .subscribe(id -> Timber.d("getGpsId: [%s]", id),
                        Timber::e);

        disposables.add(disposable);
    }

    public void refreshNetworkStatus() {
        // The location button is enabled only when offline search is on and
        // ReceivedHeaderUtil.INSTANCE.isTransitPro() holds. Any error leaves it disabled.
        Disposable disposable = dataManager.isOfflineSearchEnabled()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(offlineSearchAvailable ->
                                getView().setLocationButtonEnabled(offlineSearchAvailable && ReceivedHeaderUtil.INSTANCE.isTransitPro()),
                        throwable -> {
                            Timber.e(throwable);
                            getView().setLocationButtonEnabled(false);
                        });

        disposables.add(disposable);
    }

    public void loadSelvoNexList(String selectingArea) {
        checkViewAttached();
        // There is no subscribeOn, so the source is subscribed on the calling thread. When
        // selvoNexCache is set, Observable.just emits at once. Only the map and the view call move
        // to the main thread.
        Disposable disposable = getSelvoNexData(selectingArea)
                .observeOn(AndroidSchedulers.mainThread())
                .map(selvoNexPropertyPair -> {
                    final List<Pair<Integer, String>> pairs;
                    final SelvoNexSetting rmp = selvoNexPropertyPair.first;
                    // SP entries pair each item id with its resName. For MSP the index passed to
                    // the lambda is what the lookup methods compare with _map_id().
                    // findSelvoNexName treats MSP map ids as 1-based positions.
                    if (rmp == null) {
                        // SP
                        pairs = Stream.of(selvoNexPropertyPair.second.items())
                                .map(item -> Pair.create(item.id(), item.resName()))
                                .collect(Collectors.toList());
                    } else {
                        // MSP
                        pairs = Stream.of(rmp.railMaps())
                                .mapIndexed(1, 1, (index, item) ->
                                        Pair.create(index, item.name()))
                                .collect(Collectors.toList());
                    }
                    // For MSP rail maps [A, B] the list is [(1, A), (2, B)]; for an SP item with
                    // id 7 the pair is (7, that item's resName).
                    return pairs;
                }).subscribe(pairs -> getView().showTransList(pairs),
                        throwable -> Timber.d(throwable, throwable.getMessage()));

        disposables.add(disposable);
    }

    public void prepareData(String selectingArea) {
        checkViewAttached();
        // Blocking read of the stored area; an empty or null argument falls back to it. With
        // stored "x" and argument "", the area used is "x" and areaUnchanged is true; with
        // argument "y", areaUnchanged is false.
        String prevArea = dataManager.getSelectingArea().blockingFirst();
        String actualSelectingAreaCode = TextUtils.isEmpty(selectingArea) ? prevArea : selectingArea;
        getView().showToast(actualSelectingAreaCode);

        // The cached or already loaded pair is reused only when the area is unchanged and
        // isUnzipped reports false for it; any other case asks prepareSelvoNexData to build the
        // pair for the area. getSelvoNexData returns selvoNexCache whenever it is set, so a stale
        // area's pair could be reused only through that branch.
        boolean areaUnchanged = TextUtils.equals(prevArea, actualSelectingAreaCode);
        // 当地図データを既に準備した場合のみ、キャッシュを確認
        Observable<Pair<SelvoNexSetting, SelvoNexProperty>> selvoNexData =
                areaUnchanged && !dataManager.isUnzipped(actualSelectingAreaCode) ?
                        // キャッシュからデータを確認
                        getSelvoNexData(actualSelectingAreaCode) :
                        dataManager.prepareSelvoNexData(actualSelectingAreaCode);

        // Copy captured by the success and error callbacks below.
        final String finalSelectingArea = actualSelectingAreaCode;
        // closeDrawer runs when the subscription starts. doOnTerminate runs on both success and
        // error ahead of the final callbacks, so refreshAroundSpots is called again in each path.
        // On completion, setAppVersionCode is invoked as the onComplete action.
        Disposable disposable = selvoNexData
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> getView().closeDrawer())
                .doOnTerminate(() -> {
                    if (isViewAttached()) getView().refreshAroundSpots();
                })
                .subscribe(pair -> {
                            Timber.d("prepareData: [%s]", pair);
                            // The pair is stored before any view work, so map-switching methods
                            // find it even if the view detached meanwhile.
                            selvoNexCache = pair;

                            // Blocking read of the selected map id, passed unchanged to whichever
                            // show method runs below.
                            int id = dataManager.getSelectingMapId().blockingFirst();

                            if (isViewAttached()) {
                                getView().refreshAroundSpots();
                                getView().showNoResult();

                                // On the first run the offline search dialog is shown and
                                // markTipsShown is called. Later runs show loading only when the
                                // area changed; an unchanged area with tips already shown shows
                                // neither.
                                boolean tipsShown = dataManager.isTipsShown().blockingFirst();
                                if (!tipsShown) {
                                    getView().showOfflineSearchDialog();
                                    dataManager.markTipsShown();
                                } else if (!areaUnchanged) {
                                    getView().showLoading();
                                }

                                // A null setting marks the SP form, so the property is shown;
                                // otherwise the MSP setting is shown. Both use the same map id.
                                if (pair.first == null) {
                                    getView().showSelvoNexPropertyAt(finalSelectingArea, pair.second, id);
                                } else {
                                    getView().showSelvoNexSettingAt(finalSelectingArea, pair.first, id);
                                }
                            }
                        },
                        throwable -> {
                            Timber.e(throwable);

                            // The data version value itself is unused; its arrival only triggers
                            // refreshing spots and hiding callouts and progress after the failure.
                            // This nested subscription is added to disposables as well.
                            Disposable dispDataVersion = dataManager.getDataVersion(finalSelectingArea)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(dataVersion -> {
                                        if (isViewAttached()) {
                                            getView().refreshAroundSpots();
                                            getView().hideSlidingCallouts();
                                            getView().hideSearchProgress();
                                        }
                                    }, Timber::e);

                            disposables.add(dispDataVersion);
                        }, dataManager::setAppVersionCode);

        disposables.add(disposable);
    }

    public void refreshPlanState(boolean selectedAreaHasChanged) {
        checkViewAttached();
        Disposable disposable = dataManager.getAreaVersionStates(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(planStates -> {
                    // The preparing indicator is hidden first and shown again only if some plan
                    // state sets haveZipped.
                    getView().setPreparingVisible(false);
                    boolean haveZipped = false;
                    // second and third are cast to boolean. They must hold non-null Booleans, or
                    // the cast or the unboxing throws into Timber::e.
                    for (Triplet planState : planStates) {
                        // With selectedAreaHasChanged true, the first state whose second and third
                        // are both true calls showMapLoading and ends the loop. Otherwise any
                        // state with third true sets haveZipped and the loop goes on. For example,
                        // states (_, false, true) then (_, true, true) after a change: the first
                        // sets haveZipped, the second shows map loading and stops.
                        if (selectedAreaHasChanged && (boolean) planState.second && (boolean) planState.third) {
                            getView().showMapLoading();
                            haveZipped = true;
                            break;
                        } else if ((boolean) planState.third) {
                            haveZipped = true;
                        }
                    }

                    if (haveZipped) {
                        getView().setPreparingVisible(true);
                    }
                }, Timber::e);

        disposables.add(disposable);
    }

    public void findNodeAtLocation(double lat, double lng) {
        checkViewAttached();
        // 地図上に選択したノードを探す
        String selectingArea = dataManager.getSelectingArea().blockingFirst();
        int id = dataManager.getSelectingMapId().blockingFirst();

        // Degrees are converted to micro-degrees because getNearestNode is given micro-degree
        // coordinates here.
        Disposable disposable = dataManager.getNearestNode(LocationUtil.INSTANCE.degreesToMicroDegrees(lat), LocationUtil.INSTANCE.degreesToMicroDegrees(lng))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nodePair -> {
                    // No pair or no node means nothing was found nearby. A node without a rail-map
                    // entry (first null) only hides the station input.
                    if (nodePair == null || nodePair.second == null) {
                        getView().showNodeNotFound();
                        return;
                    }

                    if (nodePair.first == null) {
                        getView().hideStationInput();
                    } else {
                        // 同じ路線図で表示されている場合
                        if (nodePair.first._map_id() == id) {
                            getView().showNodeDetail(nodePair.first);
                            getView().showDepartureStation(nodePair.first, nodePair.second);
                        } else {
                            // 他の路線図から表示してください
                            SelvoNexSetting rmp = selvoNexCache.first;
                            if (rmp == null) {
                                // SP
                                Stream.of(selvoNexCache.second.items())
                                        .filter(item -> nodePair.first._map_id() == item.id())
                                        .forEach(item -> {
                                            dataManager.saveSelectingMapId(item.id());
                                            dataManager.resetSelectingMapState();
                                            getView().showStationCallout(selectingArea, selvoNexCache.second, nodePair.first, nodePair.second);
                                        });
                            } else {
                                // MSP
                                Stream.of(rmp.railMaps())
                                        .filterIndexed(1, 1, (index, item) ->
                                                nodePair.first._map_id() == index)
                                        .forEach(item -> {
                                            // The saved id is _map_id cast to int, which equals
                                            // the 1-based index it matched.
                                            dataManager.saveSelectingMapId((int) nodePair.first._map_id());
                                            dataManager.resetSelectingMapState();
                                            getView().showSelvoNexCallout(selectingArea, selvoNexCache.first, nodePair.first, nodePair.second);
                                        });
                            }
                        }
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    // The null check covers a view detached before the error arrived; the view
                    // reports a location permission problem for any error.
                    if (getView() != null) getView().showLocationPermissionDenied();
                });

        disposables.add(disposable);
    }

    public void showNodeOnMap(MultiLangNode node) {
        checkViewAttached();
        // Same flow as openNodeWithFlag, but with onCheckRoute false.
        loadNodeOnSelvoNex(node, false);
    }

    public void showRoutePlans(MultiLangNode departureNode, MultiLangNode viaNode, MultiLangNode arrivalNode) {
        checkViewAttached();
        // The map id is captured at call time, so the view gets the id as it was when the plans
        // were requested.
        int id = dataManager.getSelectingMapId().blockingFirst();
        Disposable disposable = dataManager.getRailMapsForNodes(departureNode, viaNode, arrivalNode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plans -> getView().showStationCandidates(plans, id), throwable -> Timber.d(throwable, throwable.getMessage()));

        disposables.add(disposable);
    }

    public boolean isNodeOnSelvoNex(MultiLangNode node) {
        boolean result = false;
        // Only nodes with an empty spotCode can count as on the map; a null node or one with a
        // spot code gives false. Both lookups below block.
        if (node != null && TextUtils.isEmpty(node.spotCode())) {
            int id = dataManager.getSelectingMapId().blockingFirst();
            Pair<SelvoNex.SelectByNodeId, MultiLangNode> nodePair = dataManager.getNodeAndSelvoNex(node.nodeId()).blockingFirst();
            // True only when the node has a rail-map entry whose _map_id equals the currently
            // selected map id.
            if (nodePair != null && nodePair.first != null && nodePair.first._map_id() == id) {
                result = true;
            }
        }
        return result;
    }

    public String findSelvoNexName(String nodeId, String selectingArea) {
        if (nodeId != null && selectingArea != null) {
            // The lookup uses selvoNexCache whenever it is set, whatever selectingArea is. The MSP
            // list is searched before the SP items.
            String mapId = dataManager.getMapIdForNode(nodeId);
            // If mapId is "2" and the MSP list holds three maps, the second map's name is
            // returned. If no rail map matches, SP items are compared by their id as text, so an
            // item with id 12 matches "12".
            Pair<SelvoNexSetting, SelvoNexProperty> value = selvoNexCache != null ? selvoNexCache :
                    dataManager.getSelvoNexSettingAndProperty(selectingArea).blockingFirst();
            if (value.first != null) {
                for (int i = 0; i < value.first.railMaps().size(); i++) {
                    if (String.valueOf(i + 1).equals(mapId)) {
                        return value.first.railMaps().get(i).name();
                    }
                }
            }

            if (value.second != null) {
                for (SelvoNexProperty.Item item : value.second.items()) {
                    if (mapId.equals(String.valueOf(item.id()))) {
                        return item.resName();
                    }
                }
            }
        }
        // Null when either argument is null or when neither list has a match.
        return null;
    }

    public void checkDepartureTime(String selectedAreaCode, Pair<Integer, LocalDateTime> pair) {
        checkViewAttached();
        // A false result leaves the view unchanged; only a ready database passes the time pair on.
        Disposable disposable = dataManager.isDatabaseReady(selectedAreaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prepared -> {
                    if (prepared) {
                        getView().showSearchDateTime(pair);
                    }
                }, throwable -> Timber.e(throwable));

        disposables.add(disposable);
    }

    public void updateMapPosition() {
        checkViewAttached();
        // The first and second values of the settings pair are passed to setMapZoomLevel in that
        // order.
        dataManager.getAccumulateSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> getView().setMapZoomLevel(pair.first, pair.second), Timber::e);
    }

    public void searchRoute(String area, Pair<Integer, LocalDateTime> pair) {
        checkViewAttached();
        // The view gets the ready flag whether it is true or false. The analytics choice below
        // runs meanwhile on the calling thread, using blocking reads.
        Disposable disposable = dataManager.isDatabaseReady(area)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prepared -> getView().updateSearchTime(pair, prepared), Timber::e);

        disposables.add(disposable);
        // OFFLINE_SEARCH_ROUTE is tracked only when offline search is on, the stored area's
        // Country supports navigation, and isTransitPro holds; every other case tracks
        // SEARCH_ROUTE.
        boolean offlineEnabled = dataManager.isOfflineSearchEnabled().blockingFirst();
        if (offlineEnabled
                && Country.findByCode(dataManager.getSelectingArea().blockingFirst()).isNavigationSupported()
                && ReceivedHeaderUtil.INSTANCE.isTransitPro()) {
            trackEvent(TreasureDataUtil.EventType.OFFLINE_SEARCH_ROUTE, area);
        } else {
            trackEvent(TreasureDataUtil.EventType.SEARCH_ROUTE, area);
        }
    }

    public void saveNodeHome(String nodeId) {
        checkViewAttached();
        // The result is only logged; the view is not told whether saving worked.
        dataManager.saveHomeNode(nodeId)
                .subscribeOn(Schedulers.io())
                .subscribe(favorite -> Timber.d("saveNodeHome: onNext"),
                        throwable -> Timber.d(throwable, throwable.getMessage()));
    }

    public void deleteNodeHome() {
        checkViewAttached();
        dataManager.deleteHomeNode()
                .subscribeOn(Schedulers.io())
                .subscribe(count -> Timber.d("deleteNodeHome: onNext"),
                        throwable -> Timber.d(throwable, throwable.getMessage()));
    }

    public boolean hasNodeHome() {
        // True only for a non-null, non-empty list; getFirstNode reads the same source and returns
        // its first element.
        List<MultiLangNode> nodeHome = dataManager.getSearchHistoryNodes().blockingFirst();
        return nodeHome != null && !nodeHome.isEmpty();
    }

    public MultiLangNode getFirstNode() {
        checkViewAttached();
        List<MultiLangNode> nodeHome = dataManager.getSearchHistoryNodes().blockingFirst();
        if (nodeHome == null || nodeHome.isEmpty()) {
            return null;
        }
        return nodeHome.get(0);
    }

    /**
     * @param nodeId : request service to return name from
     * @return name for nodeId location
     */
    public String getLocalizedName(String nodeId) {
        checkViewAttached();
        // Always asks for the "en" name and blocks until it arrives.
        String localizedName = dataManager.getNodeName(nodeId, "en").blockingFirst();
        return localizedName;
    }

    public void fetchDataTriplet(int subwayLayerIndex, int multiSubwayLayerIndex, float mapZoom) {
        // A detached view is recorded in Crashlytics, and the call returns quietly instead of
        // throwing.
        try {
            checkViewAttached();
        } catch (MvpViewNotAttachedException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }

        // There is no subscribeOn, so the query is subscribed on the caller's thread. Null
        // triplets are dropped before they reach the view.
        Disposable disposable = dataManager.getSelectingMapState(subwayLayerIndex, multiSubwayLayerIndex, mapZoom)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(triplet -> triplet != null)
                .subscribe(triplet -> getView().moveMapToPosition(triplet), Timber::e);

        disposables.add(disposable);
    }

    private void showNodeOnSelvoNex(MultiLangNode nodeDetail) {
        // The stored area is passed to the callouts as the area the node is shown in.
        String prevArea = dataManager.getSelectingArea().blockingFirst();
        int id = dataManager.getSelectingMapId().blockingFirst();
        Disposable disposable = dataManager.getNodeAndSelvoNex(nodeDetail.nodeId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nodePair -> {
                    // A node with no rail-map entry gets showHomeStation and the method stops, so
                    // showDepartureStation is skipped.
                    if (nodePair.first == null) {
                        // 図にない場合
                        getView().showHomeStation(nodeDetail);
                        return;
                    }
                    if (nodePair.first._map_id() == id) {
                        getView().showNodeDetail(nodePair.first);
                    } else {
                        // 別の路線図の場合
                        SelvoNexSetting rmp = selvoNexCache.first;
                        if (rmp == null) {
                            // SP
                            Stream.of(selvoNexCache.second.items())
                                    .filter(item -> nodePair.first._map_id() == item.id())
                                    .forEach(item -> {
                                        dataManager.saveSelectingMapId(item.id());
                                        dataManager.resetSelectingMapState();
                                        getView().showStationCallout(prevArea, selvoNexCache.second, nodePair.first, nodePair.second);
                                    });
                        } else {
                            // MSP
                            Stream.of(rmp.railMaps())
                                    .filterIndexed(1, 1, (index, item) ->
                                            nodePair.first._map_id() == index)
                                    .forEach(item -> {
                                        dataManager.saveSelectingMapId((int) nodePair.first._map_id());
                                        dataManager.resetSelectingMapState();
                                        getView().showSelvoNexCallout(prevArea, selvoNexCache.first, nodePair.first, nodePair.second);
                                    });
                        }
                    }
                    // Reached after both the same-map and the other-map branches, even when no SP
                    // item or rail map matched.
                    getView().showDepartureStation(nodePair.first, nodePair.second);
                }, Timber::e);

        disposables.add(disposable);
    }

    public void showNodeRoute(String via) {
        checkViewAttached();
        // Pairs missing either node are dropped without any view call.
        Disposable disposable = dataManager.restoreSearchNodes(via)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(pair -> pair != null && pair.first != null && pair.second != null)
                .subscribe(pair -> getView().showStationPair(pair.first, pair.second), Timber::e);

        disposables.add(disposable);
    }

    public void changeSelvoNex(String selectingArea, int mapId) {
        checkViewAttached();

        Timber.d("changeSelvoNex() called: area = [%s], mapId = [%s]", selectingArea, mapId);
        final Observable<Pair<SelvoNexSetting, SelvoNexProperty>> observable = getSelvoNexData(selectingArea);
        // The previous map id is read before subscribing, so the filters below compare against the
        // value as of the call.
        int prevMapId = dataManager.getSelectingMapId().blockingFirst();

        Timber.d("changeSelvoNex: selecting [%s]", prevMapId);

        Disposable disposable = observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    // Both forms skip the map that is already selected: with prevMapId and mapId
                    // both 3, nothing is saved or shown. SP matches item id to mapId. MSP matches
                    // the 1-based index, so mapId 2 with maps [A, B] opens the setting dialog for
                    // B.
                    if (pair.first == null) {
                        // SP
                        Stream.of(pair.second.items())
                                .filter(value -> value.id() == mapId && prevMapId != value.id())
                                .forEach(item -> {
                                    dataManager.saveSelectingMapId(mapId);
                                    dataManager.resetSelectingMapState();

                                    getView().showSelvoNexPropertyByName(selectingArea, pair.second, mapId);
                                });
                    } else {
                        // MSP
                        Stream.of(pair.first.railMaps())
                                .filterIndexed(1, 1, (index, item) ->
                                        index == mapId && prevMapId != index)
                                .forEach(item -> {
                                    dataManager.saveSelectingMapId(mapId);
                                    dataManager.resetSelectingMapState();

                                    getView().showSelvoNexSettingDialog(selectingArea, pair.first, mapId);
                                });
                    }
                }, Timber::e);

        disposables.add(disposable);
    }

    public void showNodeNearLocation(double lat, double lng, MultiLangNode node) {
        checkViewAttached();
        int id = dataManager.getSelectingMapId().blockingFirst();
        // Blocking lookup of the given node's rail-map entry, made before the location query
        // starts.
        Pair<SelvoNex.SelectByNodeId, MultiLangNode> nodeInfo = dataManager.getNodeAndSelvoNex(node.nodeId()).blockingFirst();
        // only the rail map entry of the currently selected map is passed on
        SelvoNex.SelectByNodeId nodePair = nodeInfo != null && nodeInfo.first != null && nodeInfo.first._map_id() == id
                ? nodeInfo.first : null;

        Disposable disposable = dataManager
                .getNearestNode(LocationUtil.INSTANCE.degreesToMicroDegrees(lat), LocationUtil.INSTANCE.degreesToMicroDegrees(lng))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    if (pair == null || pair.second == null) {
                        getView().showNodeNotFound();
                        return;
                    }
                    // A second lookup fetches the nearest node's own map entry. The first argument
                    // to showRouteBetweenNodes is that entry only when it lies on the current map,
                    // otherwise null. An error also passes null, so a route view is still shown.
                    dataManager.getNodeAndSelvoNex(pair.second.nodeId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(pair1 -> {
                                        if (pair1.first != null && pair1.first._map_id() == id) {
                                            getView().showRouteBetweenNodes(pair1.first, pair.second, nodePair, node);
                                        } else {
                                            getView().showRouteBetweenNodes(null, pair.second, nodePair, node);
                                        }
                                    }, throwable -> {
                                        Timber.e(throwable);
                                        if (getView() != null)
                                            getView().showRouteBetweenNodes(null, pair.second, nodePair, node);
                                    }
                            );
                }, throwable -> {
                    Timber.e(throwable);
                    if (getView() != null) getView().showLocationPermissionDenied();
                });
        disposables.add(disposable);
    }

    public void showNearbyStations(MultiLangNode node) {
        checkViewAttached();
        // Node coordinates are stored in micro-degrees and converted back to degrees. getSpotList
        // takes longitude first. A null or empty result shows nothing.
        double lat = LocationUtil.INSTANCE.microDegreesToDegrees(node.lat());
        double lon = LocationUtil.INSTANCE.microDegreesToDegrees(node.lon());
        Disposable disposable = dataManager.getSpotList(lon, lat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nodes -> {
                    if (nodes == null || nodes.isEmpty()) {
                        return;
                    }
                    getView().showAroundSpots(nodes, node);
                }, throwable -> Timber.e(throwable));

        disposables.add(disposable);
    }

    public void showNearbyHotels(MultiLangNode node) {
        checkViewAttached();
        // Longitude is passed before latitude. The view is called only when the hotel result has a
        // non-empty item list, and it gets the currency of the result's unit.
        Disposable disposable = dataManager.getHotels(LocationUtil.INSTANCE.microDegreesToDegrees(node.lon()), LocationUtil.INSTANCE.microDegreesToDegrees(node.lat()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hotel -> {
                    if (hotel == null || hotel.items() == null || hotel.items().isEmpty()) {
                        return;
                    }
                    getView().showAroundHotels(hotel.items(), node, hotel.unit().currency());
                }, throwable -> Timber.e(throwable));

        disposables.add(disposable);
    }

    public void showNodePlans(MultiLangNode node) {
        checkViewAttached();
        Disposable disposable = dataManager.getPlansForIds(node.nodeId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(multiLangPlans -> {
                    // keep only the first plan for each display name
                    List<String> temp = new ArrayList<>();
                    List<MultiLangPlan> plans = new ArrayList<>();
                    for (MultiLangPlan plan : multiLangPlans) {
                        String subName;
                        // The key is subName, or mainName when subName is empty. Plans A (sub
                        // "North"), B (sub "", main "North") and C (sub "South") keep A and C: the
                        // first plan for each key wins and the order is kept.
                        if (TextUtils.isEmpty(plan.subName())) {
                            subName = plan.mainName();
                        } else {
                            subName = plan.subName();
                        }

                        if (temp.contains(subName)) {
                            continue;
                        }
                        temp.add(subName);

                        plans.add(plan);
                    }
                    getView().showPlanList(plans, node);
                }, Timber::e);

        disposables.add(disposable);
    }

    public void toggleOfflineMode() {
        // Blocking read of the current flag followed by writing its inverse; no view is needed.
        boolean enabled = dataManager.isOfflineSearchEnabled().blockingFirst();
        // toggle :: reverse
        dataManager.setUseOfflineSearch(!enabled);
    }

    /**
     * @param x1 source x position
     * @param y1 source y position
     */
    public void onTapSelvoNex2(float x1, float y1) {
        try {
            checkViewAttached();
        } catch (MvpViewNotAttachedException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }

        Timber.d("onTapSelvoNex() called: x = [%s], y = [%s]", x1, y1);

        // The filter has side effects on the view before it drops a rect. For each kept rect,
        // doOnNext starts a nested node-detail lookup that calls showSelvoNexRect when its result
        // is queued to the main thread, while showSelvoNexByRect is called with the rect directly.
        Disposable disposable = dataManager.getSelvoNexByRect(x1, y1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(rect -> {
                    // A rect without a usable node id, including ids containing "dummy_id", shows
                    // its spot id as an error when one exists, then shows search progress and is
                    // dropped.
                    if (rect == null ||
                            TextUtils.isEmpty(rect._node_id()) ||
                            rect._node_id().contains("dummy_id")) {
                        if (rect != null && !TextUtils.isEmpty(rect._spot_id())) {
                            getView().showErrorMessage(rect._spot_id());
                        }
                        getView().showSearchProgress();
                        return false;
                    }
                    return true;
                })
                .doOnNext(rect ->
                        dataManager.getNodeDetail(rect._node_id())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(node ->
                                        getView().showSelvoNexRect(rect, node), Timber::e))
                .subscribe(rect -> getView().showSelvoNexByRect(rect), Timber::e);

        disposables.add(disposable);
    }

    public void selectSelvoNexNode(String via) {
        // Empty or null via returns before any read; unlike most public methods, this one does not
        // call checkViewAttached.
        if (TextUtils.isEmpty(via)) {
            return;
        }

        final String prevArea = dataManager.getSelectingArea().blockingFirst();

        Disposable disposable = dataManager.getNodeAndSelvoNex(via)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nodePair -> {
                    // There is no same-map check here, so a node on the current map goes through
                    // the switching branch too and its map id is saved again. A node with no map
                    // entry leads to no view call.
                    if (nodePair.first != null) {
                        // 別の路線図の場合
                        SelvoNexSetting rmp = selvoNexCache.first;
                        if (rmp == null) {
                            // SP
                            Stream.of(selvoNexCache.second.items())
                                    .filter(item -> nodePair.first._map_id() == item.id())
                                    .forEach(item -> {
                                        dataManager.saveSelectingMapId(item.id());
                                        dataManager.resetSelectingMapState();
                                        getView().showStationCallout(prevArea, selvoNexCache.second, nodePair.first, nodePair.second);
                                    });
                        } else {
                            // MSP
                            Stream.of(rmp.railMaps())
                                    .filterIndexed(1, 1, (index, item) ->
                                            nodePair.first._map_id() == index)
                                    .forEach(item -> {
                                        dataManager.saveSelectingMapId((int) nodePair.first._map_id());
                                        dataManager.resetSelectingMapState();
                                        getView().showSelvoNexCallout(prevArea, selvoNexCache.first, nodePair.first, nodePair.second);
                                    });
                        }
                    }
                }, Timber::e);

        disposables.add(disposable);
    }

    public void openNodeOnSelvoNex(MultiLangNode node) {
        checkViewAttached();
        // Centers on the node with showNodeDetail or switches maps, and then shows it as departure
        // station.
        showNodeOnSelvoNex(node);
    }

    public void openNodeWithFlag(MultiLangNode node) {
        checkViewAttached();
        // Same flow as showNodeOnMap, with onCheckRoute true forwarded to each view call.
        loadNodeOnSelvoNex(node, true);
    }

    public void saveLocation(int lat, int lon, float zoom) {
        checkViewAttached();
        // Arguments are passed longitude first, then latitude.
        dataManager.saveSelectingMapState(lon, lat, zoom);
    }

    /**
     * With no cache, the pair is fetched for the given area and completion is logged. Once
     * selvoNexCache is set, it is emitted as is and the area argument is ignored.
     */
    private Observable<Pair<SelvoNexSetting, SelvoNexProperty>> getSelvoNexData(String selectingArea) {
        return selvoNexCache == null ?
                dataManager.getSelvoNexSettingAndProperty(selectingArea)
                        .doOnComplete(() -> Timber.d("loadSelvoNexProperty: onComplete !"))
                : Observable.just(selvoNexCache);
    }

    /**
     * Shared by showNodeOnMap (false) and openNodeWithFlag (true). No map entry calls
     * setOfflineSearchChecked, a node on the current map calls showNodeSelection, and a node on
     * another map switches maps as in the other lookup methods.
     */
    private void loadNodeOnSelvoNex(MultiLangNode node, boolean onCheckRoute) {
        String prevArea = dataManager.getSelectingArea().blockingFirst();
        int id = dataManager.getSelectingMapId().blockingFirst();
        Disposable disposable = dataManager.getNodeAndSelvoNex(node.nodeId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nodePair -> {
                    if (nodePair.first == null) {
                        getView().setOfflineSearchChecked(onCheckRoute);
                    } else if (nodePair.first._map_id() == id) {
                        getView().showNodeSelection(nodePair.first, onCheckRoute);
                    } else {
                        // 別の路線図の場合
                        SelvoNexSetting rmp = selvoNexCache.first;
                        if (rmp == null) {
                            // SP
                            Stream.of(selvoNexCache.second.items())
                                    .filter(item -> nodePair.first._map_id() == item.id())
                                    .forEach(item -> {
                                        dataManager.saveSelectingMapId(item.id());
                                        dataManager.resetSelectingMapState();
                                        getView().showSelvoNexStationInfo(prevArea, selvoNexCache.second, nodePair.first, nodePair.second, onCheckRoute);
                                    });
                        } else {
                            // MSP
                            Stream.of(rmp.railMaps())
                                    .filterIndexed(1, 1, (index, item) ->
                                            nodePair.first._map_id() == index)
                                    .forEach(item -> {
                                        dataManager.saveSelectingMapId((int) nodePair.first._map_id());
                                        dataManager.resetSelectingMapState();
                                        getView().showSelvoNexRouteOptions(prevArea, selvoNexCache.first, nodePair.first, nodePair.second, onCheckRoute);
                                    });
                        }
                    }
                }, Timber::e);

        disposables.add(disposable);
    }

    private void trackEvent(TreasureDataUtil.EventType eventType, String areaCode) {
        // The event is sent from doOnNext on the main thread for each advertising id emitted; the
        // final subscriber ignores the value and only logs errors.
        Disposable disposable = dataManager.getAdvertisingId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(id -> getView().sendTreasureDataEvent(id, eventType, areaCode))
                .subscribe(s -> {
                }, Timber::e);

        disposables.add(disposable);
    }

    public void searchTransit(String state, String arrivalNodeId, String departureName, String arrivalName, int departureTimeType, LocalDateTime dateTime, String viaNodeId) {
        // No checkViewAttached here. On success both parts of the result go to the view; on error
        // the view, if still attached, receives (null, null).
        Disposable disposable = dataManager.getRouteResultWithFallback(state, arrivalNodeId, departureName, arrivalName, departureTimeType, dateTime, viaNodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> getView().showTransitResult(result.first, result.second),
                        throwable -> {
                            Timber.e(throwable);
                            if (getView() != null) getView().showTransitResult(null, null);
                        });

        disposables.add(disposable);
    }

}
