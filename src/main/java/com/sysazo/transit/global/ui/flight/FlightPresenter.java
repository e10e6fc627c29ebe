/*
 * Drives a FlightView for the flight search screen. loadInitialData shows the current date-time,
 * and loadFlightStatus, also reached through refreshData, fetches the flight database version in
 * the background while showing progress and reporting failures. Every subscription is collected in
 * one ReusableCompositeDisposable, which detachView clears.
 */
package com.sysazo.transit.global.ui.flight;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;

import presenter.FlightView;

import org.threeten.bp.LocalDateTime;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class FlightPresenter extends BasePresenter<FlightView> {

    private final DataManager dataManager;
    /**
     * Each loadFlightStatus call adds one entry, and all entries are cleared together on detach.
     */
    private final ReusableCompositeDisposable compositeDisposable;

    public FlightPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        this.compositeDisposable = new ReusableCompositeDisposable();
    }

    public void attachMvpView(FlightView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // Disposing before detaching keeps the callbacks below, which call getView directly, from
        // running once the view is gone.
        compositeDisposable.disposeAll();
        super.detachView();
    }

    void loadFlightStatus() {
        checkViewAttached();
        Disposable disposable = dataManager.fetchFlightDbVersion(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> getView().showLoading())
                .doOnTerminate(() -> getView().hideLoading())
                .subscribe(
                        s -> {
                        },
                        throwable -> {
                            Timber.e(throwable.getMessage());
                            getView().showErrorMessage();
                        });
        compositeDisposable.add(disposable);
    }

    /**
     * Shows today's date (the current time of day included) as the initial travel date.
     */
    void loadInitialData() {
        checkViewAttached();
        getView().displayDate(LocalDateTime.now());
    }

    /**
     * Checks the flight database version again.
     */
    void refreshData() {
        loadFlightStatus();
    }

}
