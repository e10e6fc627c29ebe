/*
 * Links SpotMapsView to TransitDataRepository. Each request subscribes to a repository stream on
 * the io scheduler, delivers on the main thread, and calls back into the attached view. Every
 * subscription goes into one DisposableManager, which detachView clears, so callbacks stop with
 * the view. attachMapsView must come first, since the callbacks cast getView() to SpotMapsView.
 */
package com.sysazo.transit.global.ui.spotmap;

import timber.log.Timber;
import androidx.core.util.Pair;

import com.sysazo.transit.global.ui.base.BasePresenter;

import app.analytics.Country;

import app.transit.data.TransitDataRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;


import app.util.DisposableManager;
import app.util.Analytics;

public class SpotMapsPresenter extends BasePresenter {

    private final DisposableManager disposables;
    private final TransitDataRepository repository;

    public SpotMapsPresenter(TransitDataRepository repository) {
        this.repository = repository;
        this.disposables = new DisposableManager();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Runs after super.detachView and disposes every repository subscription this presenter
        // started.
        disposables.clear();
    }

    public void attachMapsView(SpotMapsView view) {
        super.attachView(view);
    }

    void checkStreetViewAvailability() {
        // Guards against calls when no view is attached. Each area emitted then chooses between
        // opening street view and showing the location error.
        ensureViewAttached();
        Disposable disposable = repository.getSelectingArea()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleStreetViewAvailability, Timber::e);
        disposables.add(disposable);
    }

    private void handleStreetViewAvailability(String area) {
        if (Country.supportsSmsFor(area)) {
            ((SpotMapsView) getView()).openStreetView();
        } else {
            ((SpotMapsView) getView()).showLocationError();
        }
    }

    void observeMapPadding() {
        ensureViewAttached();
        // Each emitted pair is passed on as showMapPadding(first, second).
        Disposable disposable = repository.getAccumulateSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::updateMapPadding, Timber::e);
        disposables.add(disposable);
    }

    private void updateMapPadding(Pair<Integer, Integer> settings) {
        ((SpotMapsView) getView()).showMapPadding(settings.first, settings.second);
    }

    void shareSpot(Analytics.AnalyticsEvent event) {
        // The first area is loaded off the main thread; nothing is shared if the source
        // completes empty.
        Disposable areaDisposable = repository.getSelectingArea()
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(area -> shareSpotInArea(event, area), Timber::e);
        disposables.add(areaDisposable);
    }

    private void shareSpotInArea(Analytics.AnalyticsEvent event, String area) {
        // Chained after the first area: every advertising-id value emitted is shared with that
        // area inside doOnNext, on the main thread.
        Disposable disposable = repository.getAdvertisingId()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(label -> shareSpotWith(event, area, label))
            .subscribe(SpotMapsPresenter::onShareDone, Timber::e);
        disposables.add(disposable);
    }

    /**
     * Forwards to the view, which hands label, event and area to Analytics.trackEvent.
     */
    private void shareSpotWith(Analytics.AnalyticsEvent event, String area, String label) {
        ((SpotMapsView) getView()).shareSpot(label, event, area);
    }

    private static void onShareDone(String result) {
    }


}
