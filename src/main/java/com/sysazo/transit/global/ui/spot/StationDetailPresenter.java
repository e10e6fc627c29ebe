/*
 * Loads data for a station detail screen from a TransitDataRepository and pushes it to an attached
 * StationDetailView. Each load method does its work on the IO scheduler and delivers on the
 * Android main thread to a private handler that calls the view. It then stores its subscription in
 * a DisposableManager, which detachView clears, so a view must be attached before any call.
 * saveNodeHome and deleteNodeHome run on IO and only write to the log. getHomeNode, getCachedKey
 * and hasHomeNode block the caller until the repository emits its first value.
 */
package com.sysazo.transit.global.ui.spot;

import timber.log.Timber;
import android.text.TextUtils;

import androidx.core.util.Pair;

import app.transit.data.TransitDataRepository;
import app.util.CoordinateConverter;
import app.util.DisposableManager;

import com.sysazo.transit.global.data.model.Hotel;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.ui.base.BasePresenter;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StationDetailPresenter extends BasePresenter {

    /**
     * Holds the subscriptions of the main-thread loaders. detachView empties it.
     */
    private final DisposableManager disposables;

    private final TransitDataRepository repository;

    public StationDetailPresenter(TransitDataRepository repository) {
        this.repository = repository;
        this.disposables = new DisposableManager();
    }

    /**
     * Shows the repository's accumulate-settings pair on the view as a lower and an upper range.
     * Errors are only logged.
     */
    void loadCounts() {
        ensureViewAttached();
        Disposable disposable = repository.getAccumulateSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCountPair, Timber::e);
        disposables.add(disposable);
    }

    /**
     * The subscription is not stored. With no observeOn, its log callbacks run on an IO thread and
     * never touch the view.
     */
    void saveNodeHome(String nodeId) {
        ensureViewAttached();
        repository.getFlightVariants(nodeId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        StationDetailPresenter::logSaveNodeHomeNext,
                        StationDetailPresenter::logSaveNodeHomeError
                );
    }

    @Override
    public void detachView() {
        // The base class drops the view first, and then the stored subscriptions are cleared.
        super.detachView();
        disposables.clear();
    }

    public void attach(StationDetailView view) {
        super.attachView(view);
    }

    /**
     * Mirrors saveNodeHome: getGeoCodes is subscribed on IO, and its result and any error are only
     * logged.
     */
    void deleteNodeHome() {
        ensureViewAttached();
        repository.getGeoCodes()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        StationDetailPresenter::logDeleteNodeHomeNext,
                        StationDetailPresenter::logDeleteNodeHomeError
                );
    }

    /**
     * Both coordinates are parsed from the node's lat and lon strings before the query. The node
     * is passed on to the handler so the view can show the hotel plans against it.
     */
    public void loadHotels(MultiLangNode node) {
        ensureViewAttached();
        Disposable disposable = repository.getHotels(
                CoordinateConverter.parseCoordinate(node.lat()),
                CoordinateConverter.parseCoordinate(node.lon()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        hotel -> this.handleHotelResult(node, hotel),
                        StationDetailPresenter::handleHotelError);
        disposables.add(disposable);
    }

    /**
     * Same pattern as loadHotels, but for spots near the node's parsed coordinates. An empty
     * answer leaves the view unchanged.
     */
    public void loadNearbyNodes(MultiLangNode node) {
        ensureViewAttached();
        Disposable disposable = repository.loadSpotsNear(
                CoordinateConverter.parseCoordinate(node.lat()),
                CoordinateConverter.parseCoordinate(node.lon()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        nodes -> this.handleNearbyResult(node, nodes),
                        StationDetailPresenter::handleNearbyError);
        disposables.add(disposable);
    }

    /**
     * A null node and a failure both end in showEmptyState. Only a non-null node reaches
     * showHomeNode.
     */
    void loadNode(String nodeId) {
        ensureViewAttached();
        Disposable disposable = repository.getMultiLangNodeById(nodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleNodeResult, this::handleNodeError);
        disposables.add(disposable);
    }

    /**
     * Blocks the calling thread until getTicketPlans emits. It then returns the first element of
     * that list, or null when the list is null or empty.
     */
    MultiLangNode getHomeNode() {
        ensureViewAttached();
        List nodes = (List) repository.getTicketPlans().blockingFirst();
        if (nodes != null && !nodes.isEmpty()) {
            return (MultiLangNode) nodes.get(0);
        }
        return null;
    }

    /**
     * Duplicate titles are removed in showUniquePlans before the view sees the list.
     */
    void loadPlans(String nodeId) {
        ensureViewAttached();
        Disposable disposable = repository.getPlanNames(nodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showUniquePlans, Timber::e);
        disposables.add(disposable);
    }

    /**
     * Blocks until getSelectingArea emits and returns that first value cast to String.
     */
    String getCachedKey() {
        ensureViewAttached();
        return (String) repository.getSelectingArea().blockingFirst();
    }

    /**
     * Does the same blocking read as getHomeNode but skips ensureViewAttached, so it gives a bare
     * yes or no on whether a first element exists.
     */
    boolean hasHomeNode() {
        List nodes = (List) repository.getTicketPlans().blockingFirst();
        return nodes != null && !nodes.isEmpty();
    }

    /**
     * Keeps the first plan for each title, in input order. The title is subName when it is
     * non-empty, otherwise mainName. For example, plans titled A, B, A yield the first two plans.
     */
    private void showUniquePlans(List plans) {
        List titles = new ArrayList();
        List uniques = new ArrayList<>();
        for (MultiLangPlan plan : (List<MultiLangPlan>) plans) {
            String title;
            if (TextUtils.isEmpty(plan.subName())) {
                title = plan.mainName();
            } else {
                title = plan.subName();
            }
            if (titles.contains(title)) {
                continue;
            }
            titles.add(title);
            uniques.add(plan);
        }
        ((StationDetailView) getView()).showPlans(uniques);
    }

    /**
     * Both pair values are unboxed to int, so a null element throws a NullPointerException here.
     */
    private void handleCountPair(Pair pair) {
        ((StationDetailView) getView()).showRange((Integer) pair.first, (Integer) pair.second);
    }

    private static void logSaveNodeHomeNext(Boolean success) {
        Timber.i("saveNodeHome: onNext");
    }

    private static void logSaveNodeHomeError(Throwable t) {
        Timber.e(t, t.getMessage());
    }

    private static void logDeleteNodeHomeNext(Integer result) {
        Timber.i("deleteNodeHome: onNext");
    }

    private static void logDeleteNodeHomeError(Throwable t) {
        Timber.e(t, t.getMessage());
    }

    private static void handleHotelError(Throwable t) {
        Timber.e(t);
    }

    /**
     * A null hotel, null items or empty items leave the view untouched. Otherwise the items are
     * shown with the hotel unit's currency.
     */
    private void handleHotelResult(MultiLangNode node, Hotel hotel) {
        if (hotel == null || hotel.items() == null || hotel.items().isEmpty()) {
            return;
        }
        ((StationDetailView) getView()).showHotelPlans(hotel.items(), node, hotel.unit().currency());
    }

    private void handleNearbyResult(MultiLangNode node, List spots) {
        if(spots == null || spots.isEmpty()) {
            return;
        }
        ((StationDetailView) getView()).showNearbyNodes(spots, node);
    }

    private static void handleNearbyError(Throwable throwable) {
        Timber.e(throwable);
    }

    private void handleNodeResult(MultiLangNode node) {
        if (node != null) {
            ((StationDetailView) getView()).showHomeNode(node);
        } else {
            ((StationDetailView) getView()).showEmptyState();
        }
    }

    /**
     * Logs the error and falls back to the empty state, the same outcome as a null node.
     */
    private void handleNodeError(Throwable throwable) {
        Timber.e(throwable);
        ((StationDetailView) getView()).showEmptyState();
    }
}
