/*
 * Loads, reloads and deletes search history for a SearchHistoryView and sends analytics tagged
 * with the selecting area and the advertising id. The first load chains three repository calls,
 * each subscribed on the io scheduler and observed on the main thread: link ids, then the local
 * spots for those ids, then a Triplet of history rows with their from and to nodes, which becomes
 * ScheduleItems. Every subscription goes into one DisposableManager that detachView clears. Most
 * steps reach the view through getView() casts, so attachHistoryView must be called before the
 * loading calls.
 */
package com.sysazo.transit.global.ui.history;

import timber.log.Timber;
import android.text.TextUtils;

import com.sysazo.transit.global.data.model.AutoCompleteSpot;
import com.sysazo.transit.global.data.model.SearchHistory.SelectByArea;
import com.sysazo.transit.global.data.model.SearchHistory.SelectByAreaWithoutSpot;

import app.home.list.ScheduleListAdapter;

import app.transit.data.TransitDataRepository;

import app.util.Analytics;
import time.DateTime;
import app.util.DisposableManager;
import com.sysazo.transit.global.util.Triplet;


import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryPresenter extends BasePresenter {

    private final TransitDataRepository repository;
    private final DisposableManager disposables;

    public SearchHistoryPresenter(TransitDataRepository repository) {
        this.repository = repository;
        this.disposables = new DisposableManager();
    }

    private static void logError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    /**
     * Goes to the main screen only when upToMain is set and the stored selecting area is
     * non-empty. For example, upToMain true with an empty area still calls goBack.
     */
    private void onUpNavigationTarget(boolean upToMain, String target) {
        if (upToMain && !TextUtils.isEmpty(target)) {
            ((SearchHistoryView) getView()).navigateToMain();
        } else {
            ((SearchHistoryView) getView()).goBack();
        }
    }

    private static void logNavigationError(Throwable error) {
        Timber.e(error, error.getMessage());
    }

    /**
     * Reorders the arguments for the view: the advertising id comes first and the area last.
     */
    private void trackEvent(Analytics.AnalyticsEvent event, String areaCode, String seve) {
        ((SearchHistoryView) getView()).trackEvent(seve, event, areaCode);
    }

    private static void onTrackSuccess(String seve) {
    }

    private void onLoadStarted(Disposable disposable) {
        ((SearchHistoryView) getView()).showProgress();
    }

    /**
     * Builds one ScheduleItem per history row, pairing row i with the i-th entry of the second and
     * third lists, so those lists must be at least as long as the first. Each row's basis is
     * narrowed to int and its datetime parsed into a DateTime. The items then go to the view with
     * progress hidden.
     */
    private void onNodesLoaded(Triplet<List<SelectByArea>, List<MultiLangNode>, List<MultiLangNode>> triplet) {
        List<ScheduleListAdapter.ScheduleItem> historyItems = new ArrayList<ScheduleListAdapter.ScheduleItem>();
        for (int i = 0; i < triplet.first.size(); i++) {
            ScheduleListAdapter.ScheduleItem scheduleListItem = new ScheduleListAdapter.ScheduleItem(
                    triplet.first.get(i).id(),
                    triplet.second.get(i),
                    triplet.third.get(i),
                    (int) triplet.first.get(i).basis(),
                    DateTime.parseDateTime(triplet.first.get(i).datetime())
            );
            historyItems.add(scheduleListItem);
        }
        ((SearchHistoryView) getView()).hideProgress();
        ((SearchHistoryView) getView()).showHistory(historyItems);
    }

    /**
     * Logs the error and, only if a view is still attached, starts the view's reload path through
     * onLoadError.
     */
    private void onLoadFailed(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
        if (getView() != null) {
            ((SearchHistoryView) getView()).onLoadError();
        }
    }

    private void fetchNodes(List<AutoCompleteSpot.Item> localHistory) {
        // build nodes for local history
        Disposable nodes = repository.getOperatorsForNodes(localHistory)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(triplet -> onNodesLoaded(triplet), (Throwable error) -> onLoadFailed(error));
        disposables.add(nodes);
    }

    /**
     * Same handling as onLoadFailed, for the spot lookup step.
     */
    private void onFetchFailed(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
        if (getView() != null) {
            ((SearchHistoryView) getView()).onLoadError();
        }
    }

    private void fetchHistoryItems(List<String> routeIds) {
        // get local history
        Disposable items = repository.loadAutoCompleteSpotsByList(routeIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(localHistory -> fetchNodes(localHistory), (Throwable error) -> onFetchFailed(error));
        disposables.add(items);
    }

    private void onHistoryLoadFailed(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
        if (getView() != null) {
            ((SearchHistoryView) getView()).onLoadError();
        }
    }

    private static void logDeleteError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    /**
     * Same row building as onNodesLoaded, for the rows read without spot codes.
     */
    private void onHistoryReady(Triplet<List<SelectByAreaWithoutSpot>, List<MultiLangNode>, List<MultiLangNode>> triplet) {
        List<ScheduleListAdapter.ScheduleItem> history = new ArrayList<ScheduleListAdapter.ScheduleItem>();
        // Unlike onNodesLoaded, progress is not hidden here, because onLoadError already hid it
        // before calling reloadHistory.
        for (int i = 0; i < triplet.first.size(); i++) {
            ScheduleListAdapter.ScheduleItem scheduleListItem = new ScheduleListAdapter.ScheduleItem(
                    triplet.first.get(i).id(),
                    triplet.second.get(i),
                    triplet.third.get(i),
                    (int) triplet.first.get(i).basis(),
                    DateTime.parseDateTime(triplet.first.get(i).datetime())
            );
            history.add(scheduleListItem);
        }
        ((SearchHistoryView) getView()).showHistory(history);
    }

    /**
     * The flag comes from getSelectingDatabase: true shows the empty view and hides the list
     * container, false does the reverse.
     */
    private void onEmptyStateChanged(Boolean empty) {
        if (empty) {
            ((SearchHistoryView) getView()).showEmptyState();
        } else {
            ((SearchHistoryView) getView()).showHistoryList();
        }
    }

    private static void logEmptyStateError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    /**
     * The emitted count is ignored; the view works out emptiness from its own adapter.
     */
    private void onHistoryDeleted(Integer directionId) {
        ((SearchHistoryView) getView()).updateEmptyState();
    }

    /**
     * No subscribeOn is applied, so the repository call is subscribed on the calling thread.
     */
    void navigateUp(boolean upToMain) {
        ensureViewAttached();
        Disposable navigationTarget = repository.getSelectingArea()
                .subscribe((String target) -> onUpNavigationTarget(upToMain, target), (Throwable error) -> logNavigationError(error));
        disposables.add(navigationTarget);
    }

    /**
     * Reads the selecting area blocking on the calling thread, then fetches the advertising id on
     * io. The view's trackEvent runs on the main thread in doOnNext, and the success handler does
     * nothing more.
     */
    void track(final Analytics.AnalyticsEvent event) {
        String selectingGatewayId = repository.getSelectingArea().blockingFirst();
        Disposable tracking = repository.getAdvertisingId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((String seve) -> trackEvent(event, selectingGatewayId, seve))
                .subscribe((String seve) -> onTrackSuccess(seve), Timber::e);
        disposables.add(tracking);
    }

    /**
     * Privacy acceptance is checked blocking on the calling thread; without it the view goes to
     * the walkthrough and no history is loaded. doOnSubscribe shows progress when the chain is
     * subscribed, and onNodesLoaded hides it.
     */
    void loadHistoryOrSetup() {
        ensureViewAttached();
        if (!repository.isPrivacyAccepted().blockingFirst()) {
            ((SearchHistoryView) getView()).navigateToWalkThrough();
        } else {
            Disposable history = repository.getLinkIds()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe((Disposable disposable) -> onLoadStarted(disposable))
                    .subscribe((List<String> routeIds) -> fetchHistoryItems(routeIds), (Throwable error) -> onHistoryLoadFailed(error));
            disposables.add(history);
        }
    }

    /**
     * Fallback load used after an error: fetches history rows with their nodes in a single
     * repository call. Its errors are only logged, so a second failure does not retry again.
     */
    void reloadHistory() {
        ensureViewAttached();
        if (!repository.isPrivacyAccepted().blockingFirst()) {
            ((SearchHistoryView) getView()).navigateToWalkThrough();
        } else {
            Disposable disposable = repository.getTransportOperators()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Triplet<List<SelectByAreaWithoutSpot>, List<MultiLangNode>, List<MultiLangNode>> triplet) -> onHistoryReady(triplet), (Throwable error) -> logDeleteError(error));
            disposables.add(disposable);
        }
    }

    /**
     * Asks storage whether history is empty; this is used when showHistory receives an empty list.
     * Errors are only logged and leave both views unchanged.
     */
    void refreshEmptyState() {
        ensureViewAttached();
        Disposable disposable = repository.getSelectingDatabase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(empty -> {
                    onEmptyStateChanged(empty);
                }, throwable -> {
                    logEmptyStateError(throwable);
                });
        disposables.add(disposable);
    }

    @Override
    public void detachView() {
        super.detachView();
        disposables.clear();
    }

    public void attachHistoryView(SearchHistoryView view) {
        super.attachView(view);
    }

    /**
     * Passes the row id to getRouteDetailCount on io and, once that emits, asks the view to
     * recheck its empty state. Errors are only logged, and the row already removed from the
     * adapter stays removed.
     */
    void deleteHistory(long rowId) {
        ensureViewAttached();
        // The row id is narrowed to int, so a value beyond the int range would wrap.
        Disposable disposable = repository.getRouteDetailCount((int) rowId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Integer count) -> onHistoryDeleted(count), (Throwable error) -> logError(error));
        disposables.add(disposable);
    }

    /**
     * Blocking variant used by onPause: waits on the calling thread for the first emission and
     * skips the view update.
     */
    void deleteHistorySync(long rowId) {
        repository.getRouteDetailCount((int) rowId).blockingFirst();
    }
}
