/*
 * Backs the node search screen: most public methods check that a view is attached, run a
 * repository query on the io scheduler and deliver any results for the screen on the main thread.
 * searchNodes is the core path. An empty query shows nearby nodes and tickets, while a typed query
 * runs an area lookup, merges it with cached nodes whose English names match, and fires hyphen and
 * space variant lookups that refill the cache. The cache, matchLength and the current search
 * subscription persist across keystrokes. attach must run first because it creates the cache, and
 * detachView drops it.
 */
package app.transit.nodesearch;


import timber.log.Timber;
import android.text.TextUtils;

import androidx.core.util.Pair;

import app.transit.data.TransitDataRepository;

import app.util.Analytics;
import app.util.CoordinateConverter;
import app.util.DisposableManager;
import app.util.DisposableUtils;

import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NodeSearchPresenter extends BasePresenter<NodeSearchView> {

    /**
     * Collects the subscriptions that detachView clears in one step.
     */
    private final DisposableManager compositeDisposable;
    private final TransitDataRepository repository;
    /**
     * Length of the query whose hyphen or space variant first added nodes to the cache; 0 means
     * none yet. With 3 from "abc", typing "abcd" keeps the cache, while going back to "abc" or
     * shorter clears it.
     */
    private int matchLength = 0;
    /**
     * Last query and count sent by trackSearchInput, used to skip repeats; the "" and -1 pair
     * means nothing has been tracked yet.
     */
    private String lastQuery = "";
    private int lastCount = -1;

    /**
     * The search now running; searchNodes disposes it before starting another, so a slow reply to
     * an older query cannot overwrite the newest results.
     */
    private Disposable subscription;
    /**
     * Nodes gathered from variant lookups and matched by English name. It is null before attach
     * and after detachView, and every reader checks for that.
     */
    private List<MultiLangNode> nodes;

    /**
     * コンストラクタ.
     *
     * @param repository リポジトリ
     */
    public NodeSearchPresenter(TransitDataRepository repository) {
        this.repository = repository;
        this.compositeDisposable = new DisposableManager();
    }

    public void attach(NodeSearchView view) {
        super.attachView(view);

        nodes = new ArrayList<>();
    }

    /**
     * NodeHomeを削除する.
     */
    public void deleteNodeHome() {
        ensureViewAttached();

        repository.getGeoCodes()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        result -> Timber.d("deleteNodeHome: onNext"),
                        error -> Timber.e(error, error.getMessage()));
    }

    /**
     * NodeHome一覧を読み込む.
     */
    public void loadNodeHomes() {
        ensureViewAttached();

        compositeDisposable.add(repository.getTicketPlans()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        nodes -> getView().showNodeList(nodes),
                        error -> Timber.e(error, error.getMessage())));
    }

    /**
     * ノードの英語名を取得する.
     *
     * @param nodeId ノードID
     * @return 英語名
     */
    public String getEnglishNodeName(String nodeId) {
        ensureViewAttached();

        // Blocks the calling thread until the repository emits, and returns that first value.
        return repository.getTransportColor(nodeId, "en").blockingFirst();
    }

    /**
     * 駅名を取得する
     */
    public String getNodeNameById(String lineId) {
        ensureViewAttached();
        return repository.getNodeNames(lineId).blockingFirst();
    }

    /**
     * Nodeを検索する.
     *
     * @param query     検索クエリ
     * @param latitude  緯度
     * @param longitude 経度
     */
    public void searchNodes(String query, double latitude, double longitude) {
        ensureViewAttached();

        // When it's a new query, reset cache.
        if (nodes != null && (query == null || query.length() <= matchLength)) {
            nodes.clear();
            matchLength = 0;
        }

        DisposableUtils.dispose(subscription);
        if (TextUtils.isEmpty(query)) {
            // Resetting the tracking pair means the next typed query is sent even if it repeats
            // the one typed before the field was emptied.
            lastQuery = "";
            lastCount = -1;
            Observable<List<MultiLangNode>> nearbyNodes = repository.selectNearbyNodes(
                    CoordinateConverter.convert(latitude), CoordinateConverter.convert(longitude))
                    .subscribeOn(Schedulers.io());
            Observable<? extends List<?>> tickets = repository.getTicketList()
                    .subscribeOn(Schedulers.io());
            // Either coordinate being exactly 0 counts as no location. For example, latitude 0.0
            // with longitude 139.7 shows tickets with an empty node list and never subscribes to
            // the nearby lookup.
            if (latitude == 0 || longitude == 0) {
                subscription = tickets
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::showNodesAndFavorites)
                        .subscribe(
                                ignore -> {
                                },
                                error -> Timber.e(error, error.getMessage()));
                // Registered here because the return skips the add at the end.
                compositeDisposable.add(subscription);
                return;
            }
            // zip emits only once both nearby nodes and tickets have produced a value, pairing
            // them for showMergedNodes.
            subscription = Observable.zip(
                    nearbyNodes, tickets,
                    Pair::create)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::showMergedNodes)
                    .subscribe(
                            ignore -> {
                            },
                            error -> Timber.e(error, error.getMessage()));
        } else {
            // The area lookup's result goes to searchNodesByName, which merges cache matches and
            // starts the follow-up lookups.
            subscription = repository.getStationsByArea(query)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(nodes -> this.searchNodesByName(query, nodes))
                    .subscribe(
                            stops -> {
                            },
                            e -> Timber.e(e, e.getMessage()));
        }
        compositeDisposable.add(subscription);
    }

    /**
     * @return 言語
     */
    public String getCurrentNodeName() {
        ensureViewAttached();
        return repository.getDefaultLanguage().blockingFirst();
    }

    @Override
    public void detachView() {
        // Clearing cancels the pending subscriptions registered here. Nulling the cache makes any
        // late append callback skip it.
        super.detachView();
        compositeDisposable.clear();
        nodes = null;
    }

    /**
     * NodeHomeを登録する.
     *
     * @param name 名称
     */
    public void saveNodeHome(String name) {
        ensureViewAttached();

        // Fire-and-forget on io: the result is only logged and is never sent to the view.
        repository.getFlightVariants(name)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        result -> Timber.d("saveNodeHome: onNext"),
                        error -> Timber.e(error, error.getMessage()));
    }

    /**
     * Trackingを送る.
     *
     * @param event イベント
     */
    public void trackEvent(Analytics.AnalyticsEvent event) {
        trackEventWithParam(event, null);
    }

    /**
     * パラメータ付きのTrackingを送る.
     *
     * @param event          イベント
     * @param additionalData 追加パラメータ
     */
    public void trackEventWithParam(Analytics.AnalyticsEvent event, String additionalData) {
        // Fetches the advertising ID on io; trackSearchResult then runs with it on the main
        // thread.
        Disposable disposable = repository.getAdvertisingId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(advertisingId -> trackSearchResult(
                        event, additionalData, advertisingId))
                .subscribe(
                        ignore -> {
                        },
                        Timber::e);
        compositeDisposable.add(disposable);
    }

    /**
     * 入力された文字を送信する.
     *
     * @param query 検索クエリ
     * @param count マッチした件数
     */
    private void trackSearchInput(String query, int count) {
        // Empty queries are never tracked, and the same query with the same count is sent only
        // once. For example, "abc" with 5 results twice sends one event, while "abc" with 6
        // afterwards sends again.
        if (TextUtils.isEmpty(query)) {
            return;
        }
        if (TextUtils.equals(lastQuery, query) && lastCount == count) {
            return;
        }

        Map<Analytics.AnalyticsExtra, String> extras = new HashMap<>();
        extras.put(Analytics.AnalyticsExtra.INPUT_WORD, query);
        extras.put(Analytics.AnalyticsExtra.RETURN_COUNT, String.valueOf(count));
        trackEventWithParam(Analytics.AnalyticsEvent.NODE_SEARCH_INPUT_WORD,
                Analytics.toJsonString(extras));
        // Recorded as soon as the tracking call is queued, not when it completes.
        lastQuery = query;
        lastCount = count;
    }

    /**
     * @param queryType イベント
     * @param query     追加パラメータ
     * @param userId    広告ID
     */
    private void trackSearchResult(Analytics.AnalyticsEvent queryType,
                                   String query, String userId) {
        // Runs on the main thread (see trackEventWithParam) and waits for the first selected-area
        // value.
        String country = repository.getSelectingArea().blockingFirst();
        getView().trackSearch(userId, queryType, country, query);
    }

    private void showNodesAndFavorites(List<?> nodes) {
        // No location, so the node-home list is empty; favorites come from a separate areas
        // lookup.
        getView().showNodeHomeLists(Collections.emptyList(), nodes);
        repository.selectAreas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::showFavorites,
                        error -> Timber.e(error, error.getMessage()));
    }

    private void showMergedNodes(Pair<List<MultiLangNode>, ? extends List<?>> data) {
        if (data == null) {
            getView().showNodeHomeLists(Collections.emptyList(),
                    Collections.emptyList());
        } else {
            getView().showNodeHomeLists(data.first, data.second);
        }
        repository.selectAreas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::showFavorites,
                        e -> Timber.e(e, e.getMessage()));
    }

    private void searchNodesByName(String query, List<MultiLangNode> nodes) {
        // Tracks the repository's own count, taken before cache matches are merged in.
        trackSearchInput(query, nodes == null ? 0 : nodes.size());

        if (this.nodes != null) {
            // Both sides are lowercased and stripped of hyphens and spaces before the prefix test.
            // For example, "Ab c" becomes "abc", which matches a node named "A-bcd" ("abcd").
            final String q = query.toLowerCase().replaceAll("-", "").replaceAll(" ", "");
            for (MultiLangNode node : this.nodes) {
                // One blocking English-name lookup per cached node, on the main thread.
                String name = repository.getTransportColor(node.nodeId(), "en").blockingFirst();
                if (!TextUtils.isEmpty(name)
                        && name.toLowerCase().replaceAll("-", "").replaceAll(" ", "")
                        .startsWith(q)) {
                    // Creates a list if the repository returned none; otherwise matches are
                    // appended to the repository's list, skipping nodes already in it.
                    if (nodes == null) {
                        nodes = new ArrayList<>();
                    }
                    if (!nodes.contains(node)) {
                        nodes.add(node);
                    }
                }
            }
        }

        // Show matches by name or cached result.
        if (nodes != null && !nodes.isEmpty()) {
            getView().showSuggestions(nodes);

            // The trailing-hyphen and trailing-space variants only feed the cache for later
            // keystrokes; their results are not shown now.
            compositeDisposable.add(repository.getStationsByArea(query + "-")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            newNodes -> appendHyphenMatches(query, newNodes),
                            error -> Timber.e(error, error.getMessage())));
            compositeDisposable.add(repository.getStationsByArea(query + " ")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            newNodes -> appendSpaceMatches(query, newNodes),
                            error -> Timber.e(error, error.getMessage())));
        } else {
            getView().showLoadingComplete();
        }

        // The spot search runs whatever the node result was, and its matches are shown together
        // with the query.
        compositeDisposable.add(repository.selectSpotsByName(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        spots -> showSearchResults(query, spots),
                        e -> Timber.e(e, e.getMessage())));
    }

    private void showFavorites(List<?> nodes) {
        getView().showFavoriteList(nodes);
    }

    private void showSearchResults(String query, List<?> nodes) {
        getView().showSearchMatches(nodes, query);
    }

    private void appendHyphenMatches(String query, List<MultiLangNode> nodes) {
        // Adds only nodes not yet cached, and only while a cache exists. matchLength takes this
        // query's length at the first node added and keeps it until searchNodes resets it.
        if (nodes != null && !nodes.isEmpty()) {
            for (MultiLangNode node : nodes) {
                if (this.nodes != null && !this.nodes.contains(node)) {
                    this.nodes.add(node);
                    if (matchLength == 0) {
                        matchLength = query.length();
                    }
                }
            }
        }
    }

    private void appendSpaceMatches(String query, List<MultiLangNode> nodes) {
        // Same merge as appendHyphenMatches, for the space variant; whichever of the two adds a
        // node first sets matchLength.
        if (nodes != null && !nodes.isEmpty()) {
            for (MultiLangNode node : nodes) {
                if (this.nodes != null && !this.nodes.contains(node)) {
                    this.nodes.add(node);
                    if (matchLength == 0) {
                        matchLength = query.length();
                    }
                }
            }
        }
    }


}
