/*
 * Loads spot data for a spot detail screen from TransitDataRepository and hands it to an attached
 * SpotDetailView. Loads subscribe on the io scheduler, deliver on the main thread and register
 * their Disposable in one DisposableManager, which detachView clears. Each load method first calls
 * ensureViewAttached, so attach must come before them.
 */
package com.sysazo.transit.global.ui.spot;

import timber.log.Timber;
import com.sysazo.transit.global.data.model.SpotDetail;
import com.sysazo.transit.global.ui.base.BasePresenter;

import app.transit.data.TransitDataRepository;

import app.util.CoordinateConverter;
import app.util.DisposableManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SpotDetailPresenter extends BasePresenter {

    private final TransitDataRepository repository;
    private final DisposableManager disposables;

    public SpotDetailPresenter(TransitDataRepository repository) {
        this.repository = repository;
        this.disposables = new DisposableManager();
    }

    private void showSpots(List spots) {
        ((SpotDetailView) getView()).showSpots(spots);
    }

    private static void logError(Throwable throwable) {
        Timber.e(throwable);
    }

    private void showLoading(Disposable disposable) {
        ((SpotDetailView) getView()).showLoading();
    }

    /**
     * Called from doOnTerminate on both success and error, so it skips the view when none is
     * attached.
     */
    private void hideLoading() {
        if (isViewAttached()) {
            ((SpotDetailView) getView()).hideLoading();
        }
    }

    /**
     * A null or empty list counts as a failed load. Otherwise only the first element, cast to
     * SpotDetail.Item, is shown.
     */
    private void onSpotLoaded(List spots) {
        if (spots == null || spots.isEmpty()) {
            ((SpotDetailView) getView()).onLoadFailed();
            return;
        }

        ((SpotDetailView) getView()).hideLoading();
        ((SpotDetailView) getView()).showSpotDetail((SpotDetail.Item) spots.get(0));
    }

    private void onError(Throwable e) {
        Timber.e(e);

        ((SpotDetailView) getView()).onLoadFailed();
    }

    /**
     * Detaches in the base class before disposing the pending loads, so no callback reaches the
     * old view.
     */
    @Override
    public void detachView() {
        super.detachView();

        disposables.clear();
    }

    public void attach(SpotDetailView view) {
        super.attachView(view);
    }

    /**
     * Latitude and longitude become micro-degrees for selectNearbyNodes. An error is only logged,
     * and the view keeps its current list.
     */
    void loadSpotsNear(double latitude, double longitude) {
        ensureViewAttached();

        final Disposable loadSpotsNearByDisposable = repository
            .selectNearbyNodes(CoordinateConverter.toMicroDegrees(latitude), CoordinateConverter.toMicroDegrees(longitude))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                spots -> showSpots(spots),
                throwable -> logError(throwable)
            );
        disposables.add(loadSpotsNearByDisposable);
    }

    /**
     * Blocks until getSelectingArea emits. blockingFirst throws if the source completes empty.
     */
    String getSelectedLanguage() {
        ensureViewAttached();

        return (String) repository.getSelectingArea().blockingFirst();
    }

    /**
     * Loading is shown on subscribe and hidden on termination. An error is logged and also
     * reported through onLoadFailed.
     */
    void loadSpot(String spotCode) {
        ensureViewAttached();

        final Disposable loadSpotDisposable = repository
            .selectSpotDetail(spotCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> showLoading(disposable))
            .doOnTerminate(() -> hideLoading())
            .subscribe(
                spots -> onSpotLoaded(spots),
                throwable -> onError(throwable)
            );

        disposables.add(loadSpotDisposable);
    }

}
