/*
 * Feeds the spot-input screen from DataManager. With no keyword, it shows suggested spots (nearby
 * plus saved, or saved alone without a location) and then recent spots. With a keyword, it shows
 * name matches and autocomplete items. It also caches nodes found for the keyword followed by "-"
 * or " ", so that later, longer keywords can match them by normalized English name. Each
 * searchSpots call drops the previous search chain, and detachView disposes what was added to
 * disposables. attachView must run before searches for the cache to exist, and the name getters
 * block the calling thread.
 */
package com.sysazo.transit.global.ui.spotinput;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.LocationUtil;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;
import com.sysazo.transit.global.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class SpotInputPresenter extends BasePresenter<SpotInputMvpView> {

    private final DataManager dataManager;
    private final ReusableCompositeDisposable disposables;
    /**
     * Nodes collected by the "-" and " " follow-up queries. It is null while detached, so every
     * use checks for null first.
     */
    private List<MultiLangNode> cachedNodes;
    /**
     * Keyword length at the moment the cache first received a node, and 0 when the cache is not
     * tied to a prefix. A later keyword must be strictly longer for the cache to survive: filled
     * at "to" (2), the cache is kept for "tok" (3) but cleared for "to" or "t".
     */
    private int prefixLength = 0;

    /**
     * Chain of the latest searchSpots call, replaced on every call.
     */
    private Disposable searchDisposable;

    public SpotInputPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        disposables = new ReusableCompositeDisposable();
    }

    /**
     * Runs once on the io scheduler and only logs the result. It is not added to disposables, so
     * detachView does not cancel it.
     */
    public void saveHomeNode(String homeId) {
        checkViewAttached();
        dataManager.saveHomeNode(homeId)
                   .subscribeOn(Schedulers.io())
                   .subscribe(items -> {
                       Timber.d("saveNodeHome: onNext");
                   }, throwable -> Timber.d(throwable, throwable.getMessage()));
    }

    @Override
    public void detachView() {
        super.detachView();
        // this will dispose all remaining subscriptions on this presenter
        disposables.disposeAll();
        // Dropping the cache after detach makes late callbacks skip cache filtering and caching.
        cachedNodes = null;
    }

    public void attachView(SpotInputMvpView view) {
        super.setMvpView(view);
        // A fresh empty list per attach means cached nodes never carry over from an earlier view.
        cachedNodes = new ArrayList<>();
    }

    public void deleteHomeNode() {
        checkViewAttached();
        dataManager.deleteHomeNode()
                   .subscribeOn(Schedulers.io())
                   .subscribe(items -> {
                       Timber.d("deleteNodeHome: onNext");
                   }, throwable -> Timber.d(throwable, throwable.getMessage()));
    }

    /**
     * Shows the search-history nodes as home spots, delivered on the main thread.
     */
    public void loadHomeNodes() {
        checkViewAttached();
        dataManager.getSearchHistoryNodes()
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(items -> getMvpView().showHomeSpots(items),
                           throwable -> Timber.d(throwable, throwable.getMessage()));
    }

    /**
     * Waits on the calling thread for the first English name that DataManager emits for this id.
     */
    public String getNodeName(String id) {
        checkViewAttached();
        return dataManager.getNodeName(id, "en").blockingFirst();
    }

    /**
     * Returns the first value of getNodeNameById, blocking until it arrives.
     */
    public String getNodeAddress(String id) {
        checkViewAttached();
        return dataManager.getNodeNameById(id).blockingFirst();
    }

    public void searchSpots(String keyword, double lat, double lng) {
        checkViewAttached();
        // The cache is cleared unless the keyword is longer than prefixLength. An empty or null
        // keyword, or one that is backspaced or the same length, therefore resets the cache and
        // sets prefixLength back to 0.
        if (cachedNodes != null && !(keyword != null && keyword.length() > prefixLength)) {
            cachedNodes.clear();
            prefixLength = 0;
        }
        // Drops the previous search first, so an older keyword's results cannot reach the view
        // after a newer one.
        RxUtil.dispose(searchDisposable);
        // A null or empty keyword switches to suggestions instead of a name search.
        if (TextUtils.isEmpty(keyword)) {
            Observable<List<MultiLangNode>> nearbyObservable =
                    dataManager.getNearbyNodes(LocationUtil.degreesToMicroDegrees(lat),
                            LocationUtil.degreesToMicroDegrees(lng)).subscribeOn(Schedulers.io());

            Observable<List<MultiLangNode>> savedObservable =
                    dataManager.getSavedNodes().subscribeOn(Schedulers.io());
            // A latitude or longitude of exactly 0 is treated as "no location", so the nearby
            // query is skipped and the nearby list is shown empty.
            if (lat == 0 || lng == 0) {
                //only get saved spot
                searchDisposable = savedObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(saved -> {
                            // Saved spots are shown first, and recent spots follow from a separate
                            // query. That inner subscription is not stored in searchDisposable, so
                            // a newer search does not cancel it.
                            getMvpView().showSuggestedSpots(Collections.emptyList(), saved);
                            //then get recent spots
                            dataManager.getSpotNodes()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(nodes -> {
                                                getMvpView().showRecentSpots(nodes);
                                            },
                                            throwable -> Timber.d(throwable, throwable.getMessage()));
                        })
                        .subscribe(nothing -> {
                        }, throwable -> Timber.d(throwable, throwable.getMessage()));
            } else {
                //get nearby and saved spots
                searchDisposable = Observable.zip(nearbyObservable, savedObservable, Pair::new)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(nearbySavedPair -> {
                            // zip emits only once both the nearby and saved lists have arrived,
                            // pairing them as first and second.
                            if (nearbySavedPair == null) {
                                getMvpView().showSuggestedSpots(Collections.emptyList(),
                                        Collections.emptyList());
                            } else {
                                getMvpView().showSuggestedSpots(nearbySavedPair.first,
                                        nearbySavedPair.second);
                            }
                            //then get recent spots
                            dataManager.getSpotNodes()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(nodes -> {
                                                // Recent spots arrive after the suggested lists have
                                                // been shown, from a subscription that no disposable
                                                // holds.
                                                getMvpView().showRecentSpots(nodes);
                                            },
                                            throwable -> Timber.d(throwable, throwable.getMessage()));
                        })
                        .subscribe(nothing -> {
                        }, throwable -> Timber.d(throwable, throwable.getMessage()));
            }
        } else {
            // The direct name query comes first, and cached nodes from earlier prefix queries are
            // merged into its result on the main thread.
            searchDisposable = dataManager.getNodesByName(keyword)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(nodes -> {
                        // Add cached nodes whose English name starts with the keyword.
                        if (cachedNodes != null) {
                            // Lowercasing and stripping hyphens and spaces lets "Shin Ju" and
                            // "shin-ju" both become "shinju", which matches a cached name like
                            // "Shin-Juku" once it is normalized to "shinjuku".
                            String normalizedKeyword = keyword.toLowerCase().replaceAll("-", "")
                                    .replaceAll(" ", "");
                            for (MultiLangNode node : cachedNodes) {
                                // One blocking English-name lookup is made per cached node, on the
                                // main thread where this callback runs.
                                String name = dataManager.getNodeName(node.nodeId(), "en")
                                        .blockingFirst();
                                if (!TextUtils.isEmpty(name)) {
                                    name = name.toLowerCase().replaceAll("-", "")
                                            .replaceAll(" ", "");
                                    if (name.startsWith(normalizedKeyword)) {
                                        // The query may yield null, so a list is created only when
                                        // a cached node actually matches.
                                        if (nodes == null) {
                                            nodes = new ArrayList<>();
                                        }
                                        // Relies on MultiLangNode equality to keep a node that
                                        // both the query and the cache found from being added
                                        // twice.
                                        if (!nodes.contains(node)) {
                                            nodes.add(node);
                                        }
                                    }
                                }
                            }
                        }

                        // A non-empty result is shown, and the two prefix queries then prefetch
                        // candidates for longer keywords.
                        if (nodes != null && !nodes.isEmpty()) {
                            getMvpView().showMatchedNodes(nodes);
                            // Nodes found for keyword plus "-" go into the cache. The first node
                            // added sets prefixLength to the current keyword length: for "shin",
                            // prefixLength becomes 4, so typing "shinj" keeps these nodes
                            // available for matching.
                            dataManager.getNodesByName(keyword + "-")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(nodeList -> {
                                                if (nodeList != null && !nodeList.isEmpty()) {
                                                    for (MultiLangNode node : nodeList) {
                                                        if (cachedNodes != null
                                                                && !cachedNodes.contains(node)) {
                                                            cachedNodes.add(node);
                                                            if (prefixLength == 0) {
                                                                prefixLength = keyword.length();
                                                            }
                                                        }
                                                    }
                                                }
                                            },
                                            throwable -> Timber.d(throwable, throwable.getMessage()));
                            // Does the same prefetch for keyword plus a space. Whichever of the
                            // two queries adds a node first fixes prefixLength.
                            dataManager.getNodesByName(keyword + " ")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(nodeList -> {
                                                if (nodeList != null && !nodeList.isEmpty()) {
                                                    for (MultiLangNode node : nodeList) {
                                                        if (cachedNodes != null
                                                                && !cachedNodes.contains(node)) {
                                                            cachedNodes.add(node);
                                                            if (prefixLength == 0) {
                                                                prefixLength = keyword.length();
                                                            }
                                                        }
                                                    }
                                                }
                                            },
                                            throwable -> Timber.d(throwable, throwable.getMessage()));
                        } else {
                            // The empty state is shown only when neither the query nor the cache
                            // matched. Autocomplete below still runs in either case.
                            getMvpView().showEmptyState();
                        }
                        // Get auto-complete spots.
                        dataManager.getAutoCompleteSpots(keyword)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(suggest -> {
                                            // Autocomplete items are passed along with the keyword
                                            // they were fetched for.
                                            getMvpView().showSearchResults(suggest, keyword);
                                        },
                                        throwable -> Timber.d(throwable, throwable.getMessage()));
                    })
                    .subscribe(nothing -> {
                    }, throwable -> Timber.d(throwable, throwable.getMessage()));
        }
        // Registering the chain lets detachView cancel an in-flight search.
        disposables.add(searchDisposable);
    }

    public String getHomeName() {
        checkViewAttached();
        // Returns the default node's name, blocking until the first value arrives.
        return dataManager.getDefaultNodeName().blockingFirst();
    }

}
