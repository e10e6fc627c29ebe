/*
 * Connects a map screen to TransitDataRepository. It loads an area's rail maps or items, finds
 * nodes by position or id, and manages the home node, hotels, nearby nodes, route-search keys,
 * update notices and offline mode. Most public methods read the stored area code and selection id
 * with blockingFirst on the calling thread, then subscribe to a repository stream on the io or
 * computation scheduler and hand the result to the view on the Android main thread. Every
 * successful loadSelvoNex passes through prepareData, which caches the area data in
 * currentSelvoNex, and the selection callbacks branch on that cache. Most subscriptions go into
 * disposables, which detachView clears. bindView has to come before any method that calls
 * ensureViewAttached.
 */
package app.selvonex.presenter;

import timber.log.Timber;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;


import android.text.TextUtils;

import androidx.core.util.Pair;

import app.db.row.DataVersion;
import app.db.row.SelectByNodeId;
import app.db.row.SelectByRect;

import app.analytics.Country;

import app.transit.data.TransitDataRepository;

import app.util.Analytics;
import app.util.CoordinateConverter;
import app.util.DisposableManager;
import app.util.HeaderStore;
import app.util.Triplet;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.protobuf.Empty;
import com.sysazo.transit.global.data.model.Hotel;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.data.model.SelvoNexProperty;
import com.sysazo.transit.global.data.model.SelvoNexSetting;
import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.data.model.UpdateNotice;
import com.sysazo.transit.global.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import time.DateTime;

public class SelvoNexPresenter extends BasePresenter<SelvoNexView> {
    /**
     * Single source of data for the presenter, and the store for the selected id, area code, home
     * node, map position and offline flag.
     */
    private final TransitDataRepository dataRepository;
    /**
     * Holds the subscriptions registered here so that detachView can clear them together. The
     * save, delete, restore-position and tapped-node-detail subscriptions are not added to it.
     */
    private final DisposableManager disposables;
    /**
     * Cached by prepareData and returned by getSelvoNexData from then on. When first is null the
     * area uses SelvoNexProperty items keyed by item id; otherwise it uses SelvoNexSetting rail maps
     * keyed by their 1-based position. Every branch on currentSelvoNex.first below follows this
     * rule, and those branches need the cache set first.
     */
    private Pair<SelvoNexSetting, SelvoNexProperty> currentSelvoNex;

    /**
     * Creates its own DisposableManager. No view is attached until bindView runs.
     */
    public SelvoNexPresenter(TransitDataRepository dataRepository) {
        this.dataRepository = dataRepository;
        disposables = new DisposableManager();
    }

    /**
     * True only for the item whose id equals the stored id, and only when the requested id differs
     * from it. For example, currentId 3, id 5 and item id 3 gives true, so the switch runs once.
     * Requesting id 3 while 3 is stored matches nothing, so nothing changes. If no item carries
     * the stored id, the request is ignored.
     */
    private static boolean isOtherItem(int currentId, int id, SelvoNexProperty.Item item) {
        return item.id() == currentId && id != item.id();
    }

    /**
     * Same test as isOtherItem, with the 1-based rail map position in place of an item id. The
     * SelvoNex element is not used in the test.
     */
    private static boolean isOtherSelvoNex(int currentId, int id, int index, SelvoNexSetting.SelvoNex it) {
        return index == currentId && id != index;
    }

    /**
     * Filter for checkMapItem, so that displayMapItem never gets a null Triplet.
     */
    private static boolean isNotNull(Triplet it) {
        return it != null;
    }

    /**
     * Empty consumer. observeMapEvents only keeps the event stream subscribed and logs its errors.
     */
    private static void consumeSelvoNexEvent(Empty it) {
    }

    /**
     * Detaches the view first and then clears the tracked subscriptions.
     */
    @Override
    public void detachView() {
        super.detachView();
        disposables.clear();
    }

    /**
     * Must be called before any method that calls ensureViewAttached, because those methods fail
     * without an attached view.
     */
    public void bindView(SelvoNexView view) {
        super.attachView(view);
    }

    /**
     * Blocks to read the stored id and the given node's rail-map row, then searches asynchronously
     * for the node nearest to x and y, which are converted with convertCoordinate. The result is
     * handled in loadNodeHome.
     */
    public void loadNodeAt(double x, double y, MultiLangNode node) {
        ensureViewAttached();
        int nodeId = dataRepository.fetchSelvoNexId().blockingFirst();
        Pair<SelectByNodeId, MultiLangNode> nodeSelvoNexPair = dataRepository.fetchNodeSelvoNex(node.nodeId()).blockingFirst();
        SelectByNodeId nodeSelvoNex = null;
        // The node's own row is kept only when it exists and belongs to the selected id. In every
        // other case null is passed along, and the view shows no current row for that node.
        if (nodeSelvoNexPair != null && nodeSelvoNexPair.first != null && nodeSelvoNexPair.first.selvoNexId() == nodeId) {
            nodeSelvoNex = nodeSelvoNexPair.first;
        }
        // The lambda below captures a final copy, because nodeSelvoNex is assigned twice.
        final SelectByNodeId finalSelvoNex = nodeSelvoNex;
        Disposable disposable = dataRepository.fetchNearestNode(CoordinateConverter.convertCoordinate(x), CoordinateConverter.convertCoordinate(y))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> loadNodeHome(nodeId, finalSelvoNex, node, it), e -> onNodeLoadError(e));
        disposables.add(disposable);
    }

    /**
     * An empty lookup, or a result without a node, ends in onNodeNotFound. Otherwise a second
     * lookup fetches the rail-map row of the nearest node, and that subscription is tracked as
     * well.
     */
    private void loadNodeHome(int nodeId, SelectByNodeId finalSelvoNex, MultiLangNode node, Pair<SelectByNodeId, MultiLangNode> it) {
        if (it == null || it.second == null) {
            getView().onNodeNotFound();
        } else {
            Disposable disposable = dataRepository.fetchNodeSelvoNex(it.second.nodeId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it2 -> onNodeHomeLoaded(nodeId, it, finalSelvoNex, node, it2), e -> onNodeHomeError(it, finalSelvoNex, node, e));
            disposables.add(disposable);
        }
    }

    /**
     * Passes the nearest node's row only when it belongs to nodeId. For example, nodeId 2 and a
     * row with selvoNexId 4 gives null, so the view still gets both nodes but no row.
     */
    private void onNodeHomeLoaded(int nodeId, Pair<SelectByNodeId, MultiLangNode> it, SelectByNodeId finalSelvoNex, MultiLangNode node, Pair<SelectByNodeId, MultiLangNode> it2) {
        if (it2.first == null || it2.first.selvoNexId() != nodeId) {
            getView().displayNearestNodes(null, it.second, finalSelvoNex, node);
        } else {
            getView().displayNearestNodes(it2.first, it.second, finalSelvoNex, node);
        }
    }

    /**
     * If the second lookup fails, the nearest node is still shown, with a null row. The getView
     * null check covers a view that was detached while the lookup ran.
     */
    private void onNodeHomeError(Pair<SelectByNodeId, MultiLangNode> it, SelectByNodeId finalSelvoNex, MultiLangNode node, Throwable e) {
        Timber.e(e);
        if (getView() != null) {
            getView().displayNearestNodes(null, it.second, finalSelvoNex, node);
        }
    }

    /**
     * Failure of the nearest-node search itself. The view is told only if it is still present.
     */
    private void onNodeLoadError(Throwable e) {
        Timber.e(e);
        if (getView() != null) {
            getView().onNodeSearchFailed();
        }
    }

    /**
     * Switches the selection to id within area. getSelvoNexData returns the cached pair when there
     * is one. Otherwise it fetches the data but does not cache it.
     */
    public void changeSelvoNex(String area, int id) {
        ensureViewAttached();
        Timber.d("changeSelvoNex() called: area = [%s], mapId = [%s]", area, id);
        Observable<Pair<SelvoNexSetting, SelvoNexProperty>> result = getSelvoNexData(area);
        // The stored id is read once, before subscribing, and captured. A change made to it while
        // the data loads is not seen by the filters below.
        final int currentId = dataRepository.fetchSelvoNexId().blockingFirst();
        Timber.d("changeSelvoNex: selecting [%s]", currentId);
        Disposable disposable = result
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> changeSelvoNexSelection(id, currentId, area, it), Timber::e);
        disposables.add(disposable);
    }

    /**
     * The item branch compares item ids, and the rail map branch compares 1-based positions. Each
     * matching element triggers a full switch, so with unique ids it happens at most once.
     */
    private void changeSelvoNexSelection(int id, int currentId, String area, Pair<SelvoNexSetting, SelvoNexProperty> it) {
        if (it.first == null) {
            Stream.of(it.second.items())
                    .filter((SelvoNexProperty.Item item) -> isOtherItem(currentId, id, item))
                    .forEach(item -> applyItemSelection(id, area, it, item));
        } else {
            // rail map indexes start at 1
            Stream.of(it.first.railMaps())
                    .filterIndexed(1, 1, (index, item) -> isOtherSelvoNex(currentId, id, index, item))
                    .forEach(item -> applySelvoNexSelection(id, area, it, item));
        }
    }

    /**
     * The same setSelvoNexId then applySelvoNexId pair comes before every selection-changing view
     * update in this class. Here the requested id is stored, not the matched position.
     */
    private void applySelvoNexSelection(int id, String area, Pair<SelvoNexSetting, SelvoNexProperty> mapResult, SelvoNexSetting.SelvoNex selvoNex) {
        dataRepository.setSelvoNexId(id);
        dataRepository.applySelvoNexId();
        getView().onSelvoNexSettingSelected(area, mapResult.first, id);
    }

    /**
     * Same as applySelvoNexSelection, but the view receives the SelvoNexProperty half of the pair.
     */
    private void applyItemSelection(int id, String area, Pair<SelvoNexSetting, SelvoNexProperty> mapResult, SelvoNexProperty.Item item) {
        dataRepository.setSelvoNexId(id);
        dataRepository.applySelvoNexId();
        getView().onSelvoNexItemSelected(area, mapResult.second, id);
    }

    /**
     * The filter drops results that lack either node, so showNodeRoute can read both halves
     * without checks.
     */
    public void observeNodeRoute(String nodeId) {
        ensureViewAttached();
        Disposable disposable = dataRepository
                .fetchRouteNodes(nodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(it -> it != null && it.first != null && it.second != null)
                .subscribe(this::showNodeRoute, Timber::e);
        disposables.add(disposable);
    }

    private void showNodeRoute(Pair<MultiLangNode, MultiLangNode> it) {
        getView().displayRouteNodes(it.first, it.second);
    }

    /**
     * A null or empty nodeId returns at once. Unlike most public methods, this one does not call
     * ensureViewAttached.
     */
    public void loadNodeNames(String nodeId) {
        if (TextUtils.isEmpty(nodeId)) {
            return;
        }
        final String currentAreaCode = dataRepository.fetchAreaCode().blockingFirst();
        Disposable disposable = dataRepository.fetchNodeSelvoNex(nodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onNodeRailMaps(currentAreaCode, it), Timber::e);
        disposables.add(disposable);
    }

    /**
     * Finds the cached entry that matches the node's row and switches the selection to it.
     */
    private void onNodeRailMaps(String currentAreaCode, Pair<SelectByNodeId, MultiLangNode> it) {
        if (it.first != null) {
            // Needs currentSelvoNex set by prepareData; this callback ignores nodes without a
            // rail-map row.
            if (currentSelvoNex.first == null) {
                Stream.of(currentSelvoNex.second.items())
                        .filter((SelvoNexProperty.Item item) -> matchesItemPair(it, item))
                        .forEach(item -> refreshSelvoNexItem(currentAreaCode, it, item));
            } else {
                Stream.of(currentSelvoNex.first.railMaps())
                        .filterIndexed(1, 1, (index, item) -> matchesSelvoNexPair(it, index, item))
                        .forEach(item -> refreshSelvoNex(it, currentAreaCode, item));
            }
        }
    }

    /**
     * Stores the matching item's id, which equals the row's selvoNexId because the filter required
     * it.
     */
    private void refreshSelvoNexItem(String currentAreaCode, Pair<SelectByNodeId, MultiLangNode> it, SelvoNexProperty.Item item) {
        dataRepository.setSelvoNexId(item.id());
        dataRepository.applySelvoNexId();
        getView().displaySelvoNexItem(currentAreaCode, currentSelvoNex.second, it.first, it.second);
    }

    /**
     * The element parameter, named off, is not read. The stored id comes from the row.
     */
    private void refreshSelvoNex(Pair<SelectByNodeId, MultiLangNode> it, String currentAreaCode, SelvoNexSetting.SelvoNex off) {
        // selvoNexId is narrowed to int before it is stored.
        dataRepository.setSelvoNexId((int) it.first.selvoNexId());
        dataRepository.applySelvoNexId();
        getView().displaySelvoNexSetting(currentAreaCode, currentSelvoNex.first, it.first, it.second);
    }

    /**
     * Compares the row's selvoNexId with an item id.
     */
    private static boolean matchesItemPair(Pair<SelectByNodeId, MultiLangNode> currentId, SelvoNexProperty.Item it) {
        return currentId.first.selvoNexId() == it.id();
    }

    /**
     * Compares the row's selvoNexId with the 1-based index. For example, selvoNexId 2 matches the
     * second rail map.
     */
    private static boolean matchesSelvoNexPair(Pair<SelectByNodeId, MultiLangNode> currentId, int index, SelvoNexSetting.SelvoNex it) {
        return currentId.first.selvoNexId() == index;
    }

    /**
     * Looks up rail-map rows for up to three nodes. The stored id is captured beforehand and
     * passed on unchanged.
     */
    public void loadNodeGroup(MultiLangNode firstNode, MultiLangNode secondNode, MultiLangNode thirdNode) {
        ensureViewAttached();
        final int currentId = dataRepository.fetchSelvoNexId().blockingFirst();
        Disposable disposable = dataRepository.fetchRailMapsForNodes(firstNode, secondNode, thirdNode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> showNodeList(currentId, it), e -> logSearchError(e));
        disposables.add(disposable);
    }

    /**
     * The view receives the stored id along with the list, for comparing against each row.
     */
    private void showNodeList(int currentId, List<Pair<SelectByNodeId, MultiLangNode>> listResult) {
        getView().displayNodeRailMaps(listResult, currentId);
    }

    private static void logSearchError(Throwable e) {
        Timber.e(e, e.getMessage());
    }

    /**
     * Always asks fetchOptions for true. The from flag only affects how updateOptions treats the
     * results.
     */
    public void loadNodeList(boolean from) {
        ensureViewAttached();
        Disposable disposable = dataRepository.fetchOptions(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(it -> updateOptions(from, it), Timber::e);
        disposables.add(disposable);
    }

    /**
     * Hides the badge first, then shows it if any triplet has third set to true. When from is true
     * and a triplet has both second and third set, showNewOptions runs and the loop stops. For
     * example, with from false, triplets (_, true, false) and (_, false, true) show the badge
     * without calling showNewOptions. The second and third values must be Booleans for the casts
     * to unbox.
     */
    private void updateOptions(boolean from, List<Triplet> listResult) {
        getView().setOptionsBadgeVisible(false);
        boolean show = false;
        for (Triplet triplet : listResult) {
            if (from && (boolean) triplet.second && (boolean) triplet.third) {
                getView().showNewOptions();
                show = true;
                break;
            } else if ((boolean) triplet.third) {
                show = true;
            }
        }
        if (show) {
            getView().setOptionsBadgeVisible(true);
        }
    }

    /**
     * Runs on io with no observeOn, because the result is only logged. The subscription is not
     * tracked.
     */
    public void saveNodeHome(String nodeId) {
        ensureViewAttached();
        dataRepository.saveHomeNode(nodeId)
                .subscribeOn(Schedulers.io())
                .subscribe(SelvoNexPresenter::logNodeHomeSaved, e -> logDeleteError(e));
    }

    private static void logDeleteError(Throwable e) {
        Timber.e(e, e.getMessage());
    }

    private static void logNodeHomeSaved(Boolean integer) {
        Timber.d("saveNodeHome: onNext");
    }

    /**
     * Same pattern as saveNodeHome, for deleting the home node.
     */
    public void deleteNodeHome() {
        ensureViewAttached();
        dataRepository.deleteHomeNode()
                .subscribeOn(Schedulers.io())
                .subscribe(SelvoNexPresenter::logNodeHomeDeleted, e -> logHomeDeleteError(e));
    }

    private static void logNodeHomeDeleted(Integer integer) {
        Timber.d("deleteNodeHome: onNext");
    }

    private static void logHomeDeleteError(Throwable e) {
        Timber.e(e, e.getMessage());
    }

    /**
     * Blocks the caller. Returns the first home node, or null when the list is null or empty.
     */
    public MultiLangNode getHomeNode() {
        ensureViewAttached();
        List<MultiLangNode> nodes = dataRepository.fetchHomeNodes().blockingFirst();
        if (nodes != null && !nodes.isEmpty()) {
            return nodes.get(0);
        }
        return null;
    }

    /**
     * Blocking check that does not require an attached view.
     */
    public boolean hasHomeNode() {
        List<MultiLangNode> nodes = dataRepository.fetchHomeNodes().blockingFirst();
        return nodes != null && !nodes.isEmpty();
    }

    /**
     * Can only show the button. A false value leaves the view as it is.
     */
    public void checkNearbyButton() {
        if (dataRepository.fetchNearbyButtonEnabled().blockingFirst()) {
            getView().showNearbyButton();
        }
    }

    /**
     * Synchronous store of the position. Nothing is read back here.
     */
    public void setMapPosition(int areaId, int placeId, float corrected) {
        ensureViewAttached();
        dataRepository.saveMapPosition(areaId, placeId, corrected);
    }

    /**
     * The pair's first and second values go straight to scrollMapTo. This subscription is not
     * tracked.
     */
    public void restoreMapPosition() {
        ensureViewAttached();
        dataRepository.fetchMapPosition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> moveToMapPosition(it), Timber::e);
    }

    private void moveToMapPosition(Pair<Integer, Integer> it) {
        getView().scrollMapTo(it.first, it.second);
    }

    /**
     * Turns the area data into (key, name) pairs on the main thread for the view's list.
     */
    public void loadSelvoNexProperty(String areaCode) {
        ensureViewAttached();
        Disposable disposable = getSelvoNexData(areaCode)
                .observeOn(AndroidSchedulers.mainThread())
                .map(it -> toSelvoNexList(it))
                .subscribe(it -> showRailMaps(it), e -> logWarning(e));
        disposables.add(disposable);
    }

    private void showRailMaps(List<Pair<Integer, String>> it) {
        getView().displaySelvoNexList(it);
    }

    /**
     * Returns the cached pair without touching the repository. Otherwise it fetches for areaCode,
     * and prepareData is the only place that caches the result.
     */
    private Observable<Pair<SelvoNexSetting, SelvoNexProperty>> getSelvoNexData(String areaCode) {
        if (currentSelvoNex != null) {
            return Observable.just(currentSelvoNex);
        } else {
            return dataRepository
                    .fetchSelvoNexData(areaCode)
                    .doOnComplete(SelvoNexPresenter::logLoadComplete);
        }
    }

    /**
     * Builds (key, display name) pairs. Item keys are item ids; rail map keys are 1-based
     * positions. These match the keys that setSelvoNexId receives elsewhere.
     */
    private static List<Pair<Integer, String>> toSelvoNexList(Pair<SelvoNexSetting, SelvoNexProperty> it) {
        // Example: rail maps [A, B] become (1, A) and (2, B). Items with ids 7 and 9 become (7,
        // name) and (9, name).
        if (it.first == null) {
            return Stream.of(it.second.items())
                    .map((SelvoNexProperty.Item item) -> toPair(item))
                    .collect(Collectors.toList());
        }
        return Stream.of(it.first.railMaps())
                .mapIndexed(1, 1, SelvoNexPresenter::toPairFromSelvoNex)
                .collect(Collectors.toList());
    }

    private static Pair<Integer, String> toPairFromSelvoNex(int index, SelvoNexSetting.SelvoNex item) {
        return Pair.create(index, item.name());
    }

    private static Pair<Integer, String> toPair(SelvoNexProperty.Item item) {
        return Pair.create(item.id(), item.resName());
    }

    private static void logWarning(Throwable e) {
        Timber.e(e, e.getMessage());
    }

    private static void logLoadComplete() {
        Timber.d("loadSelvoNexProperty: onComplete !");
    }

    /**
     * Only notices that are non-null and have isShow true reach the view.
     */
    public void checkUpdateNotice() {
        ensureViewAttached();
        Disposable disposable = dataRepository.fetchUpdateNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(it -> it != null && it.isShow())
                .subscribe(it -> showUpdateNotice(it), Timber::e);
        disposables.add(disposable);
    }

    private void showUpdateNotice(UpdateNotice it) {
        getView().displayUpdateNotice(it);
        // Records the notice's version only after it has been displayed.
        dataRepository.saveShownUpdateVersion(it.updateVersion());
    }

    /**
     * The node's lat and lon are converted with convertNodeCoordinate before the hotel lookup.
     */
    public void loadHotels(MultiLangNode node) {
        ensureViewAttached();
        Disposable disposable = dataRepository
                .fetchHotels(CoordinateConverter.convertNodeCoordinate(node.lat()), CoordinateConverter.convertNodeCoordinate(node.lon()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> showHotels(node, it), e -> logHotelError(e));
        disposables.add(disposable);
    }

    private void showHotels(MultiLangNode node, Hotel it) {
        // The view is called only when there are hotel items. The currency comes from the result's
        // unit.
        if (it != null && it.items() != null && !it.items().isEmpty()) {
            getView().displayHotels(it.items(), node, it.unit().currency());
        }
    }

    private static void logHotelError(Throwable e) {
        Timber.e(e);
    }

    /**
     * Entry point for the route view without reload. openNodeRouteWithRefresh passes true.
     */
    public void openNodeRoute(MultiLangNode node) {
        ensureViewAttached();
        fetchNodeRoute(node, false);
    }

    /**
     * Blocks to read the area code and the stored id, then fetches the node's rail-map row.
     */
    private void fetchNodeRoute(MultiLangNode node, boolean reload) {
        String areaCode = dataRepository.fetchAreaCode().blockingFirst();
        int nodeId = dataRepository.fetchSelvoNexId().blockingFirst();
        Disposable disposable = dataRepository.fetchNodeSelvoNex(node.nodeId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> showSelvoNexSelection(reload, nodeId, areaCode, it), Timber::e);
        disposables.add(disposable);
    }

    /**
     * No row means the node has no rail map. A row matching the stored id focuses the node. Any
     * other row switches the selection to the cached entry that matches, and forwards reload to
     * the view.
     */
    private void showSelvoNexSelection(boolean reload, int nodeId, String areaCode, Pair<SelectByNodeId, MultiLangNode> it) {
        if (it.first == null) {
            getView().displayRouteNodeWithoutSelvoNex(reload);
        } else {
            if (it.first.selvoNexId() == nodeId) {
                getView().focusRouteNode(it.first, reload);
            } else {
                if (currentSelvoNex.first == null) {
                    Stream.of(currentSelvoNex.second.items())
                            .filter((SelvoNexProperty.Item item) -> matchesItemPairId(it, item))
                            .forEach(item -> updateSelvoNexSetting(areaCode, it, reload, item));
                } else {
                    Stream.of(currentSelvoNex.first.railMaps())
                            .filterIndexed(1, 1, (index, item) -> matchesSelvoNexPairId(it, index, item))
                            .forEach(off -> updateSelvoNexSettingWithFlag(it, areaCode, reload, off));
                }
            }
        }
    }

    /**
     * Same store-then-apply order as the other switches. The SelvoNex parameter is not read.
     */
    private void updateSelvoNexSettingWithFlag(Pair<SelectByNodeId, MultiLangNode> it, String areaCode, boolean reload, SelvoNexSetting.SelvoNex selvoNex) {
        dataRepository.setSelvoNexId((int) it.first.selvoNexId());
        dataRepository.applySelvoNexId();
        getView().displayRouteSelvoNexSetting(areaCode, currentSelvoNex.first, it.first, it.second, reload);
    }

    /**
     * Item form of the route switch. The stored id is the matched item's id.
     */
    private void updateSelvoNexSetting(String areaCode, Pair<SelectByNodeId, MultiLangNode> it, boolean reload, SelvoNexProperty.Item item) {
        dataRepository.setSelvoNexId(item.id());
        dataRepository.applySelvoNexId();
        getView().displayRouteSelvoNexItem(areaCode, currentSelvoNex.second, it.first, it.second, reload);
    }

    private static boolean matchesItemPairId(Pair<SelectByNodeId, MultiLangNode> it, SelvoNexProperty.Item item) {
        return it.first.selvoNexId() == item.id();
    }

    private static boolean matchesSelvoNexPairId(Pair<SelectByNodeId, MultiLangNode> it, int index, SelvoNexSetting.SelvoNex item) {
        return it.first.selvoNexId() == index;
    }

    /**
     * Same flow as openNodeRoute, but it ends in the node details views.
     */
    public void openNodeDetails(MultiLangNode detailsNode) {
        ensureViewAttached();
        fetchNodeDetails(detailsNode);
    }

    private void fetchNodeDetails(MultiLangNode node) {
        String areaCode = dataRepository.fetchAreaCode().blockingFirst();
        int nodeId = dataRepository.fetchSelvoNexId().blockingFirst();
        Disposable disposable = dataRepository.fetchNodeSelvoNex(node.nodeId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> showNodeSelvoNex(node, nodeId, areaCode, it), Timber::e);
        disposables.add(disposable);
    }

    /**
     * A node without a row returns early, so displayNodeOnMap is skipped. Focusing and switching
     * both go on to displayNodeOnMap.
     */
    private void showNodeSelvoNex(MultiLangNode node, int nodeId, String areaCode, Pair<SelectByNodeId, MultiLangNode> it) {
        if (it.first == null) {
            getView().displayNodeWithoutSelvoNex(node);
            return;
        } else if (it.first.selvoNexId() == nodeId) {
            getView().focusNode(it.first);
        } else {
            if (currentSelvoNex.first == null) {
                Stream.of(currentSelvoNex.second.items())
                        .filter((SelvoNexProperty.Item item) -> matchesItemPairId(it, item))
                        .forEach(item -> refreshSelvoNexItem(areaCode, it, item));
            } else {
                Stream.of(currentSelvoNex.first.railMaps())
                        .filterIndexed(1, 1, (index, item) -> matchesSelvoNexPairId(it, index, item))
                        .forEach(item -> refreshSelvoNex(it, areaCode, item));
            }
        }
        getView().displayNodeOnMap(it.first, it.second);
    }

    /**
     * False for a null node and for any node with a non-empty spotCode, without touching the
     * repository. Otherwise it blocks on two reads.
     */
    public boolean isCurrentNodeSelected(MultiLangNode node) {
        if (node == null || !TextUtils.isEmpty(node.spotCode())) {
            return false;
        }
        int nodeId = dataRepository.fetchSelvoNexId().blockingFirst();
        Pair<SelectByNodeId, MultiLangNode> it = dataRepository.fetchNodeSelvoNex(node.nodeId()).blockingFirst();
        return it != null && it.first != null && it.first.selvoNexId() == nodeId;
    }

    /**
     * Uses the same coordinate conversion as loadHotels. An empty or null result leaves the view
     * unchanged.
     */
    public void loadNearbyNodes(MultiLangNode node) {
        ensureViewAttached();
        Disposable disposable = dataRepository.fetchNearbyNodes(CoordinateConverter.convertNodeCoordinate(node.lat()), CoordinateConverter.convertNodeCoordinate(node.lon()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> showNearbyNodes(node, it), e -> logNearbyError(e));
        disposables.add(disposable);
    }

    private void showNearbyNodes(MultiLangNode node, List<MultiLangNode> listResult) {
        if (listResult != null && !listResult.isEmpty()) {
            getView().displayNearbyNodes(listResult, node);
        }
    }

    private static void logNearbyError(Throwable e) {
        Timber.e(e);
    }

    /**
     * Only logs the id. Nothing is sent to the view.
     */
    public void loadGpsId() {
        ensureViewAttached();
        Disposable disposable = dataRepository.fetchGpsId()
                .subscribeOn(Schedulers.io())
                .subscribe(SelvoNexPresenter::logGpsId, Timber::e);
        disposables.add(disposable);
    }

    private static void logGpsId(Integer id) {
        Timber.d("getGpsId: [%s]", id);
    }

    /**
     * Same as openNodeRoute, with reload set to true.
     */
    public void openNodeRouteWithRefresh(MultiLangNode node) {
        ensureViewAttached();
        fetchNodeRoute(node, true);
    }

    /**
     * Returns null when either argument is null or nothing matches. Rail maps are checked first,
     * by 1-based position as text, and items second, by id as text. For example, selvoNexId "2"
     * with rail maps [A, B] gives B's name.
     */
    public String findSelvoNexName(String code, String nodeId) {
        if (code != null && nodeId != null) {
            String selvoNexId = dataRepository.findSelvoNexId(code);
            Pair<SelvoNexSetting, SelvoNexProperty> property = currentSelvoNex;
            if (property == null) {
                // Blocks the calling thread when nothing is cached yet, and does not store the
                // result in currentSelvoNex.
                property = dataRepository.fetchSelvoNexData(nodeId).blockingFirst();
            }
            // When both halves are present, a rail-map match wins over an item match.
            if (property.first != null) {
                for (int i = 0; i < property.first.railMaps().size(); i++) {
                    if (String.valueOf(i + 1).equals(selvoNexId)) {
                        return property.first.railMaps().get(i).name();
                    }
                }
            }
            if (property.second != null) {
                for (SelvoNexProperty.Item item : property.second.items()) {
                    if (selvoNexId.equals(String.valueOf(item.id()))) {
                        return item.resName();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Passes nodeId on to the view along with the search key.
     */
    public void startSearchWithDestination(Analytics.AnalyticsEvent eventName, String code, String nodeId) {
        runRouteSearch(eventName, code, nodeId);
    }

    /**
     * Same search flow with no destination node.
     */
    public void startSearch(Analytics.AnalyticsEvent eventName, String code) {
        runRouteSearch(eventName, code, null);
    }

    /**
     * The view is opened in doOnNext, so it sees each emitted search key. The subscribe consumer
     * does nothing.
     */
    private void runRouteSearch(Analytics.AnalyticsEvent eventName, String code, String nodeId) {
        Disposable disposable = dataRepository.fetchSearchKey()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(it -> showSearchRoute(eventName, code, nodeId, it))
                .subscribe(it -> consumeString(it), Timber::e);
        disposables.add(disposable);
    }

    private static void consumeString(String it) {
    }

    private void showSearchRoute(Analytics.AnalyticsEvent eventName, String code, String nodeId, String it) {
        getView().openRouteSearch(it, eventName, code, nodeId);
    }

    /**
     * Errors turn offline search off instead of leaving it in its last state.
     */
    public void observeOfflineMode() {
        Disposable disposable = dataRepository.fetchOfflineMode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> showOfflineSearch(v), e -> onOfflineError(e));
        disposables.add(disposable);
    }

    /**
     * Unlike the other error handlers, this one calls getView without a null check.
     */
    private void onOfflineError(Throwable e) {
        Timber.e(e);
        getView().setOfflineSearchEnabled(false);
    }

    private void showOfflineSearch(Boolean v) {
        // Enabled only when offline mode is on and HeaderStore.isTransitPro() holds as well.
        getView().setOfflineSearchEnabled(v && HeaderStore.isTransitPro());
    }

    public String translateName(String stationCode) {
        ensureViewAttached();
        // Always asks for the "en" name, and blocks until it arrives.
        return dataRepository.fetchTranslatedName(stationCode, "en").blockingFirst();
    }

    /**
     * Loads the plans for the node and removes duplicate names in showPlans.
     */
    public void loadNodeRailMaps(MultiLangNode nodeResult) {
        ensureViewAttached();
        Disposable disposable = dataRepository.fetchPlans(nodeResult.nodeId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> showPlans(nodeResult, it), Timber::e);
        disposables.add(disposable);
    }

    /**
     * Keeps the first plan for each display name, using subName when it is not empty and mainName
     * otherwise, and keeps the input order. For example, (main "X", sub "") followed by (main "Y",
     * sub "X") both resolve to "X", so only the first is kept.
     */
    private void showPlans(MultiLangNode nodeResult, List<MultiLangPlan> it) {
        List<String> names = new ArrayList<>();
        List<MultiLangPlan> railMaps = new ArrayList<>();
        for (MultiLangPlan object : it) {
            String name = TextUtils.isEmpty(object.subName()) ? object.mainName() : object.subName();
            if (!names.contains(name)) {
                names.add(name);
                railMaps.add(object);
            }
        }
        getView().displayPlans(railMaps, nodeResult);
    }

    /**
     * Does not call ensureViewAttached. On error, the view receives two nulls in place of the
     * result pair.
     */
    public void loadTransitRoute(String from, String to, String via, String fromSelvoNexCode, int station_code_type, DateTime date, String search_type) {
        Disposable disposable = dataRepository
                .fetchTransitResult(from, to, via, fromSelvoNexCode, station_code_type, date, search_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> showTransitResult(it), e -> showTransitError(e));
        disposables.add(disposable);
    }

    private void showTransitError(Throwable e) {
        Timber.e(e);
        if (getView() != null) {
            getView().displayTransitResult(null, null);
        }
    }

    private void showTransitResult(Pair<String, TransitResult> it) {
        getView().displayTransitResult(it.first, it.second);
    }

    /**
     * Keeps the map event stream subscribed. Its values are not used.
     */
    public void observeMapEvents() {
        ensureViewAttached();
        Disposable disposable = dataRepository
                .fetchMapEvents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> consumeSelvoNexEvent(it), Timber::e);
        disposables.add(disposable);
    }

    /**
     * Like loadNodeAt, but lat and lon are converted with convertCoordinate and the result goes to
     * handleSelvoNexResult.
     */
    public void loadSelvoNexAt(double lat, double lon, boolean showHandIcon) {
        ensureViewAttached();
        String areaNodeId = dataRepository.fetchAreaCode().blockingFirst();
        int areaId = dataRepository.fetchSelvoNexId().blockingFirst();
        Disposable disposable = dataRepository.fetchNearestNode(CoordinateConverter.convertCoordinate(lat), CoordinateConverter.convertCoordinate(lon))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> handleSelvoNexResult(areaId, showHandIcon, areaNodeId, it), e -> onSelvoNexFailure(e));
        disposables.add(disposable);
    }


    /**
     * A missing node ends in onNodeNotFound, and a node without a row ends in
     * onNearestNodeWithoutSelvoNex. A row matching currentId focuses and shows the node. Any other
     * row switches the selection only when showHandIcon is true, and otherwise nothing happens.
     */
    private void handleSelvoNexResult(int currentId, boolean showHandIcon, String areaNodeId, Pair<SelectByNodeId, MultiLangNode> it) {
        if (it != null && it.second != null) {
            if (it.first == null) {
                getView().onNearestNodeWithoutSelvoNex();
            } else {
                if (it.first.selvoNexId() == currentId) {
                    getView().focusNode(it.first);
                    getView().displayNodeOnMap(it.first, it.second);
                } else {
                    if (showHandIcon) {
                        if (currentSelvoNex.first == null) {
                            Stream.of(currentSelvoNex.second.items())
                                    .filter((SelvoNexProperty.Item item) -> matchesItem(it, item))
                                    .forEach(item -> selectSelvoNexItem(areaNodeId, it, item));
                        } else {
                            Stream.of(currentSelvoNex.first.railMaps())
                                    .filterIndexed(1, 1, (index, item) -> matchesSelvoNex(it, index, item))
                                    .forEach(item -> selectSelvoNex(it, areaNodeId, item));
                        }
                    }
                }
            }
        } else {
            getView().onNodeNotFound();
        }
    }

    private static boolean matchesItem(Pair<SelectByNodeId, MultiLangNode> it, SelvoNexProperty.Item item) {
        return it.first.selvoNexId() == item.id();
    }

    private static boolean matchesSelvoNex(Pair<SelectByNodeId, MultiLangNode> it, int index, SelvoNexSetting.SelvoNex item) {
        return it.first.selvoNexId() == index;
    }

    private void selectSelvoNex(Pair<SelectByNodeId, MultiLangNode> it, String areaCode, SelvoNexSetting.SelvoNex selvoNex) {
        dataRepository.setSelvoNexId((int) it.first.selvoNexId());
        dataRepository.applySelvoNexId();
        getView().displaySelvoNexSetting(areaCode, currentSelvoNex.first, it.first, it.second);
    }

    private void selectSelvoNexItem(String areaCode, Pair<SelectByNodeId, MultiLangNode> it, SelvoNexProperty.Item item) {
        dataRepository.setSelvoNexId(item.id());
        dataRepository.applySelvoNexId();
        getView().displaySelvoNexItem(areaCode, currentSelvoNex.second, it.first, it.second);
    }

    /**
     * Reports search failure only while a view is attached.
     */
    private void onSelvoNexFailure(Throwable e) {
        Timber.e(e);
        if (getView() != null) {
            getView().onNodeSearchFailed();
        }
    }

    /**
     * Gets areaCode exactly as it was passed to loadSelvoNex, which may be empty. Receiving the
     * data version brings up the error UI.
     */
    private void onSelvoNexError(String areaCode, Throwable e) {
        Timber.e(e);
        Disposable disposable = dataRepository.fetchDataVersion(areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> showSelvoNexData(it), Timber::e);
        disposables.add(disposable);
    }

    /**
     * The DataVersion value is not read. Its arrival is enough to hide progress, show the error
     * and reset the selection.
     */
    private void showSelvoNexData(DataVersion it) {
        if (isViewAttached()) {
            getView().hideProgress();
            getView().showLoadError();
            getView().resetSelvoNex();
        }
    }

    /**
     * Resolves the area. For example, with current area "A", an empty argument gives "A", and "B"
     * gives "B". The cached or cheaper path is used only for the current area with no pending
     * update. Any other case calls fetchLatestSelvoNexData.
     */
    public void loadSelvoNex(String areaCode) {
        ensureViewAttached();
        String currentAreaCode = dataRepository.fetchAreaCode().blockingFirst();
        String areaNodeId;
        if (TextUtils.isEmpty(areaCode)) {
            areaNodeId = currentAreaCode;
        } else {
            areaNodeId = areaCode;
        }
        getView().setArea(areaNodeId);
        Observable<Pair<SelvoNexSetting, SelvoNexProperty>> observable;
        if (TextUtils.equals(currentAreaCode, areaNodeId) && !dataRepository.hasSelvoNexUpdate(areaNodeId)) {
            observable = getSelvoNexData(areaNodeId);
        } else {
            observable = dataRepository.fetchLatestSelvoNexData(areaNodeId);
        }
        // doOnSubscribe is downstream of subscribeOn, so showProgress runs on the thread that
        // called loadSelvoNex. doOnTerminate hides progress on success and on error. The third
        // callback notifies the repository on completion.
        Disposable disposable = observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onLoadStart)
                .doOnTerminate(this::onLoadFinished)
                .subscribe(it -> prepareData(areaNodeId, currentAreaCode, it), e -> onSelvoNexError(areaCode, e), dataRepository::onSelvoNexDataLoaded);
        disposables.add(disposable);
    }

    /**
     * Caches the data before anything else, so that the selection callbacks can branch on it. The
     * areaCode parameter holds the area that was current before the load.
     */
    private void prepareData(String areaNodeId, String areaCode, Pair<SelvoNexSetting, SelvoNexProperty> it) {
        Timber.d("prepareData: [%s]", it);
        currentSelvoNex = it;
        int houseId = dataRepository.fetchSelvoNexId().blockingFirst();
        if (isViewAttached()) {
            getView().hideProgress();
            getView().onSelvoNexDataReady();
            // The first time, the list is shown with showList true and the repository flag is set.
            // After that it is shown with false, and onAreaChanged fires when the area differs.
            if (!dataRepository.fetchSelvoNexListShown().blockingFirst()) {
                showSelvoNexList(areaNodeId, houseId, it, true);
                dataRepository.setSelvoNexListShown();
            } else {
                showSelvoNexList(areaNodeId, houseId, it, false);
                if (!TextUtils.equals(areaCode, areaNodeId)) {
                    getView().onAreaChanged();
                }
            }
        }
    }

    /**
     * Runs on both completion and error, next to the hideProgress calls in prepareData and
     * showSelvoNexData.
     */
    private void onLoadFinished() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }

    /**
     * Calls getView without checking attachment.
     */
    private void onLoadStart(Disposable disposable) {
        getView().showProgress();
    }

    /**
     * Picks the items view or the rail-map view by the same null test on first that is used
     * throughout the class.
     */
    private void showSelvoNexList(String areaNodeId, Integer houseId, Pair<SelvoNexSetting, SelvoNexProperty> it, boolean showList) {
        if (it.first == null) {
            getView().displaySelvoNexItems(areaNodeId, it.second, houseId, showList);
        } else {
            getView().displaySelvoNexSettings(areaNodeId, it.first, houseId, showList);
        }
    }

    /**
     * The saved-state subscription and the route search begin together, and the search does not
     * wait for the saved flag. The offline event is chosen only when offline mode is on, the
     * area's country supports data and isTransitPro holds.
     */
    public void observeOfflineStatus(String currentMapCode, Pair<SelectByNodeId, MultiLangNode> nodeIdMultiLangNodePair) {
        ensureViewAttached();
        Disposable disposable = dataRepository.fetchRouteSaved(currentMapCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> applyOfflineFlag(nodeIdMultiLangNodePair, v), Timber::e);
        disposables.add(disposable);
        if (dataRepository.fetchOfflineMode().blockingFirst() && Country.fromCode(dataRepository.fetchAreaCode().blockingFirst()).isSupportsData() && HeaderStore.isTransitPro()) {
            startRouteSearch(Analytics.AnalyticsEvent.OFFLINE_SEARCH_ROUTE, currentMapCode);
        } else {
            startRouteSearch(Analytics.AnalyticsEvent.SEARCH_ROUTE, currentMapCode);
        }
    }

    private void applyOfflineFlag(Pair<SelectByNodeId, MultiLangNode> nodeIdMultiLangNodePair, Boolean v) {
        getView().updateRouteSavedState(nodeIdMultiLangNodePair, v);
    }

    /**
     * Shorthand for runRouteSearch without a destination node.
     */
    private void startRouteSearch(Analytics.AnalyticsEvent eventName, String pointCode) {
        runRouteSearch(eventName, pointCode, null);
    }

    private static void logError(Throwable e) {
        Timber.e(e);
    }

    /**
     * When no view is attached, the exception is recorded to Crashlytics and the method returns
     * without throwing. There is no subscribeOn, so the thread the fetch runs on is left to
     * fetchMapItem.
     */
    public void checkMapItem(int x, int y, float scale, boolean show) {
        try {
            ensureViewAttached();
        } catch (BasePresenter.MvpViewNotAttachedException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }
        Disposable disposable = dataRepository.fetchMapItem(x, y, scale)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(it -> isNotNull(it))
                .subscribe(it -> showOrHideTransitDirection(show, it), Timber::e);
        disposables.add(disposable);
    }

    /**
     * The show flag goes to the view unchanged, together with the non-null map item.
     */
    private void showOrHideTransitDirection(boolean transitAction, Triplet result) {
        getView().displayMapItem(result, transitAction);
    }

    /**
     * Same guard as checkMapItem. Valid taps load node details in doOnNext and then reach
     * onNodeTapped.
     */
    public void onTapSelvoNex(float x, float y) {
        try {
            ensureViewAttached();
        } catch (BasePresenter.MvpViewNotAttachedException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }
        Timber.d("onTapSelvoNex() called: x = [%s], y = [%s]", x, y);
        Disposable disposable = dataRepository.fetchTappedNode(x, y)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(it -> isValidTappedNode(it))
                .doOnNext(it -> loadTappedNodeDetails(it))
                .subscribe(it -> showTappedNode(it), Timber::e);
        disposables.add(disposable);
    }

    // a tapped point without a real node id only shows its label, if any
    private boolean isValidTappedNode(SelectByRect it) {
        // Valid means the nodeId is not empty and does not contain "dummy_id". An invalid tap also
        // calls onInvalidTap, so the filter has view side effects.
        if (it != null && !TextUtils.isEmpty(it.nodeId()) && !it.nodeId().contains("dummy_id")) {
            return true;
        }
        if (it != null && !TextUtils.isEmpty(it.label())) {
            getView().showTapMessage(it.label());
        }
        getView().onInvalidTap();
        return false;
    }

    /**
     * Starts a separate, untracked lookup for each valid tap. Its result is delivered through its
     * own observeOn on the main thread.
     */
    private void loadTappedNodeDetails(SelectByRect it) {
        dataRepository.fetchNode(it.nodeId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(node -> showTappedNodeDetails(it, node), Timber::e);
    }

    /**
     * The view receives the tapped rect together with the node that was looked up for it.
     */
    private void showTappedNodeDetails(SelectByRect it, MultiLangNode node) {
        getView().displayTappedNode(it, node);
    }

    private void showTappedNode(SelectByRect it) {
        getView().onNodeTapped(it);
    }

    /**
     * Shows the saved route only when the flag is true. Errors are logged only.
     */
    public void showHostelRouteIfSaved(String pointCode, Pair<SelectByNodeId, MultiLangNode> nodeIdMultiLangNodePair) {
        ensureViewAttached();
        Disposable disposable = dataRepository.fetchRouteSaved(pointCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> showRouteIfSaved(nodeIdMultiLangNodePair, v), e -> logError(e));
        disposables.add(disposable);
    }

    private void showRouteIfSaved(Pair<SelectByNodeId, MultiLangNode> nodeIdMultiLangNodePair, Boolean v) {
        if (v) {
            getView().displaySavedRoute(nodeIdMultiLangNodePair);
        }
    }

    /**
     * Reads offline mode with blockingFirst and stores its inverse, so each call flips the stored
     * flag.
     */
    public void toggleMapEvents() {
        boolean isUnderground = this.dataRepository.fetchOfflineMode().blockingFirst();
        this.dataRepository.setOfflineMode(!isUnderground);
    }
}
