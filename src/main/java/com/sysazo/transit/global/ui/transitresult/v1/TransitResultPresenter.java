/*
 * Drives a transit-result screen: it loads ad parameters, runs a route search, turns search
 * results into list rows with one icon per section, and saves a chosen result before opening its
 * detail. Each repository call subscribes on the io scheduler and delivers on the main thread.
 * Load and save subscriptions collect in compositeDisposable, while the single search subscription
 * is kept in disposable so that a new search cancels the old one. bindView must come before
 * loadResults, searchTransit or saveResult, since each of those first calls ensureViewAttached.
 */
package com.sysazo.transit.global.ui.transitresult.v1;

import timber.log.Timber;
import androidx.core.util.Pair;

import app.analytics.SearchEmptyEvent;
import app.analytics.SearchFailedEvent;
import app.analytics.SearchSuccessEvent;
import app.home.list.RouteStepAdapter;
import app.injection.DrawableIds;
import app.transit.data.TransitDataRepository;
import app.util.AnalyticsTracker;
import app.util.DateFormatUtils;
import app.util.DisposableManager;
import app.util.DisposableUtils;
import app.util.TransportTypes;

import com.sysazo.transit.global.data.model.TransitResultV1;
import com.sysazo.transit.global.ui.base.BasePresenter;

import org.threeten.bp.LocalDateTime;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TransitResultPresenter extends BasePresenter {

    private final TransitDataRepository dataManager;
    private final DisposableManager compositeDisposable;
    /**
     * Holds only the most recent search subscription; searchTransit replaces it and detachView
     * disposes it.
     */
    private Disposable disposable;

    public TransitResultPresenter(TransitDataRepository dataManager) {
        this.dataManager = dataManager;
        compositeDisposable = new DisposableManager();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Stops pending callbacks from reaching a detached view, since several callbacks cast
        // getView() without checking isViewAttached.
        compositeDisposable.clear();
        DisposableUtils.dispose(disposable);
    }

    public void bindView(TransitResultView view) {
        super.attachView(view);
    }

    void loadResults() {
        ensureViewAttached();
        Disposable d = dataManager.getAnalyticsParams()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMaps, TransitResultPresenter::logError);
        compositeDisposable.add(d);
    }

    void searchTransit(String fromNode, String toNode, int type, LocalDateTime dateTime) {
        ensureViewAttached();
        // Cancels the previous search so that its late result cannot overwrite the newer one.
        DisposableUtils.dispose(disposable);
        disposable = dataManager.searchTransportRoute(fromNode, toNode, type, dateTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .doOnTerminate(this::hideLoading)
                .subscribe(this::handleResult, this::handleError);
    }

    /**
     * Builds one row per item from its formatted start and end times, travel time and transfer
     * count. Sections of type "point" get no icon, so sections point, walk, railway, point yield
     * two icons, for walking and railway.
     */
    void showResultItems(TransitResultV1 result) {
        final List<RouteStepAdapter.Step> steps = new ArrayList<>();
        for (TransitResultV1.Item item : result.items()) {
            final String start = DateFormatUtils.formatTimeOfDay(item.summary().move().fromTime());
            final String end = DateFormatUtils.formatTimeOfDay(item.summary().move().toTime());
            final int transitCount = item.summary().move().transitCount();
            final int time = item.summary().move().time();
            final List<Integer> iconDrawableIds = new ArrayList<>();
            for (TransitResultV1.Section section : item.sections()) {
                if ("point".equals(section.type())) {
                    continue;
                }
                int iconId;
                // The checks run in order and the first match wins; a move that matches none gets
                // the generic ic_transport icon.
                if (TransportTypes.isWalkName(section.move())) {
                    iconId = DrawableIds.ic_walk;
                } else if (TransportTypes.isAirplaneName(section.move())) {
                    iconId = DrawableIds.ic_airplane;
                } else if (TransportTypes.isRailwayName(section.move())) {
                    iconId = DrawableIds.ic_railway;
                } else if (TransportTypes.isBusName(section.move())) {
                    iconId = DrawableIds.ic_bus;
                } else if (TransportTypes.isFerryName(section.move())) {
                    iconId = DrawableIds.ic_ferry;
                } else {
                    iconId = DrawableIds.ic_transport;
                }
                iconDrawableIds.add(iconId);
            }
            steps.add(new RouteStepAdapter.Step(start, end, time, transitCount, iconDrawableIds));
        }
        ((TransitResultView) getView()).showTransitList(steps);
    }

    void saveResult(TransitResultV1 result) {
        ensureViewAttached();
        Disposable d = dataManager.saveStacker(result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaveCompleted, TransitResultPresenter::logSaveError);
        compositeDisposable.add(d);
    }

    /**
     * The Boolean from saveStacker is ignored; the detail screen opens whenever the save completes
     * without error.
     */
    private void onSaveCompleted(Boolean saved) {
        ((TransitResultView) getView()).openTransitDetail();
    }

    /**
     * With an empty item list, this shows the detail button and logs a failure. Otherwise the
     * result is shown, and the first flag chooses between a success event and an error snackbar
     * with SearchEmptyEvent.
     */
    private void handleResult(Pair<Boolean, TransitResultV1> result) {
        if (isViewAttached()) {
            ((TransitResultView) getView()).hideProgress();
        }
        if (result.second.items().isEmpty()) {
            ((TransitResultView) getView()).showDetailButtonView();
            AnalyticsTracker.logEvent(new SearchFailedEvent());
        } else {
            if (isViewAttached()) {
                ((TransitResultView) getView()).showResult(result.second);
            }
            if (result.first) {
                AnalyticsTracker.logEvent(new SearchSuccessEvent());
            } else {
                ((TransitResultView) getView()).showErrorSnackbar();
                AnalyticsTracker.logEvent(new SearchEmptyEvent());
            }
        }
    }

    /**
     * A search error has the same outcome for the user as an empty result: the detail button and a
     * failure event.
     */
    private void handleError(Throwable e) {
        Timber.e(e);
        if (isViewAttached()) {
            ((TransitResultView) getView()).showDetailButtonView();
        }
        AnalyticsTracker.logEvent(new SearchFailedEvent());
    }

    private void showLoading(Disposable disposable) {
        ((TransitResultView) getView()).showProgress();
    }

    private void hideLoading() {
        if (isViewAttached()) {
            ((TransitResultView) getView()).hideProgress();
        }
    }

    private void showMaps(Map params) {
        ((TransitResultView) getView()).showAd(params);
    }

    /**
     * Load errors are only logged at debug level and never reach the user.
     */
    private static void logError(Throwable t) {
        Timber.d(t, t.getMessage());
    }

    /**
     * Save errors are only logged, so openTransitDetail is not called and the screen stays as it
     * is.
     */
    private static void logSaveError(Throwable t) {
        Timber.d(t, t.getMessage());
    }
}
