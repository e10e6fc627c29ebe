/*
 * Loads hotel data for a hotel detail screen from TransitDataRepository and pushes the results to
 * an attached HotelDetailView. Each load subscribes on the io scheduler and delivers on the
 * Android main thread. Its Disposable goes into one DisposableManager that detachView clears, so
 * pending loads stop when the view detaches. A view must be attached first, because each load
 * method calls ensureViewAttached before subscribing.
 */
package com.sysazo.transit.global.ui.spot;

import timber.log.Timber;
import androidx.core.util.Pair;

import com.sysazo.transit.global.data.model.Hotel;
import com.sysazo.transit.global.ui.base.BasePresenter;

import app.transit.data.TransitDataRepository;

import app.util.CoordinateConverter;
import app.util.DisposableManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HotelDetailPresenter extends BasePresenter {

    private final TransitDataRepository repository;
    /**
     * Collects the subscriptions of all loads so detachView can cancel them together.
     */
    private final DisposableManager disposables;

    public HotelDetailPresenter(TransitDataRepository repository) {
        this.repository = repository;
        this.disposables = new DisposableManager();
    }

    private void showLoading(Disposable disposable) {
        ((HotelDetailView) getView()).showLoading();
    }

    /**
     * Runs from doOnTerminate after either success or error, and skips the view when none is
     * attached.
     */
    private void hideLoading() {
        if (isViewAttached()) {
            ((HotelDetailView) getView()).hideLoading();
        }
    }

    /**
     * A null hotel, null items or an empty item list count as a failed load. Otherwise only the
     * first item is shown, with the currency taken from the hotel's unit.
     */
    private void onHotelLoaded(Hotel hotel) {
        if (hotel == null
            || hotel.items() == null
            || hotel.items().isEmpty()) {
            ((HotelDetailView) getView()).onLoadFailed();
            return;
        }

        ((HotelDetailView) getView()).hideLoading();
        ((HotelDetailView) getView()).showHotelDetail((Hotel.Item) hotel.items().get(0), hotel.unit().currency());
    }

    private void onError(Throwable throwable) {
        Timber.e(throwable);

        ((HotelDetailView) getView()).onLoadFailed();
    }

    private void showHotels(List hotels) {
        ((HotelDetailView) getView()).showHotels(hotels);
    }

    private static void logError(Throwable throwable) {
        Timber.e(throwable);
    }

    private void notifyRangeChanged(Pair range) {
        ((HotelDetailView) getView()).onRangeChanged((Integer) range.first, (Integer) range.second);
    }

    /**
     * Detaches in the base class first, then disposes every pending load so none calls back into
     * the released view.
     */
    @Override
    public void detachView() {
        super.detachView();

        disposables.clear();
    }

    public void attach(HotelDetailView view) {
        super.attachView(view);
    }

    /**
     * Loading is shown on subscribe and hidden on termination. A repository error is logged and
     * reported through onLoadFailed.
     */
    void loadHotel(String nodeId) {
        ensureViewAttached();

        final Disposable loadHotelDisposable = repository
            .getHotelDetail(nodeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> showLoading(disposable))
            .doOnTerminate(() -> hideLoading())
            .subscribe(
                hotel -> onHotelLoaded(hotel),
                throwable -> onError(throwable)
            );

        disposables.add(loadHotelDisposable);
    }

    /**
     * Coordinates are converted to micro-degrees for the repository query. Failures are only
     * logged, and the view is left unchanged.
     */
    void loadHotelsNear(double latitude, double longitude) {
        ensureViewAttached();

        final Disposable loadHotelsNearByDisposable = repository
            .selectNearbyNodes(CoordinateConverter.toMicroDegrees(latitude), CoordinateConverter.toMicroDegrees(longitude))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                hotels -> showHotels(hotels),
                throwable -> logError(throwable)
            );
        disposables.add(loadHotelsNearByDisposable);
    }

    /**
     * Blocks the calling thread until getSelectingArea emits its first value, which is cast to
     * String. blockingFirst throws if the source completes without emitting.
     */
    String getSelectedLanguage() {
        ensureViewAttached();

        return (String) repository.getSelectingArea().blockingFirst();
    }

    /**
     * The settings pair goes to the view as minimum and maximum price, with first and second
     * unboxed as Integer. Errors are only logged.
     */
    void loadPriceRange() {
        ensureViewAttached();

        final Disposable disposable = repository
            .getAccumulateSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                range -> notifyRangeChanged(range),
                throwable -> Timber.e(throwable)
            );

        disposables.add(disposable);
    }
}
