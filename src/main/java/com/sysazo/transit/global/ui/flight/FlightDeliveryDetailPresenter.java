/*
 * Loads flight details for an airline code, flight number and date through the DataManager and
 * reports the outcome to the attached view. The query runs on an IO thread, and results arrive on
 * the main thread, where only the first returned item is shown. detachView disposes any pending
 * load, and a view must be attached before loading.
 */
package com.sysazo.transit.global.ui.flight;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

public class FlightDeliveryDetailPresenter extends BasePresenter<FlightDeliveryDetailMvpView> {

    private final DataManager dataManager;

    /**
     * Holds the current load. It is replaced on each loadFlightDetail call and disposed on detach.
     */
    private Disposable subscription;

    /**
     * Constructs a new presenter.
     *
     * @param dataManager The {@link DataManager} object used to load data.
     */
    public FlightDeliveryDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();

        RxUtil.dispose(subscription);
    }

    public void attachView(FlightDeliveryDetailMvpView view) {
        super.attachView(view);
    }

    public String queryString(String airlineCode) {
        // blockingFirst blocks the calling thread until the first airline name arrives, and it
        // throws if the source ends empty or fails.
        return dataManager.getAirlineName(airlineCode).blockingFirst();
    }

    public void loadFlightDetail(String airlineCode, String no, LocalDateTime localDateTime) {
        checkViewAttached();

        // Only the date part is sent, formatted as year-month-day with hyphens. The time of day is
        // dropped.
        String dateString = localDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));

        // Any earlier load is disposed first, so two responses cannot race to update the view.
        RxUtil.dispose(subscription);
        subscription = dataManager.getFlightInfos(airlineCode, no, dateString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getMvpView().showLoading())
                .doOnTerminate(() -> {
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                    }
                })
                .subscribe(res -> {
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                    }

                    // A null or empty list, or a first item whose flights are null or empty,
                    // counts as no flights. Items after the first are ignored.
                    if (res == null || res.isEmpty() || res.get(0).flights() == null || res.get(0).flights().isEmpty()) {
                        if (isViewAttached()) {
                            getMvpView().showNoFlights();
                        }
                    } else {
                        if (isViewAttached()) {
                            getMvpView().showFlight(res.get(0));
                        }
                    }

                }, throwable -> {
                    // Errors are logged, and if a view is still attached they are turned into the
                    // error state.
                    Timber.e(throwable);

                    if (isViewAttached()) {
                        getMvpView().showError();
                    }
                });
    }
}
