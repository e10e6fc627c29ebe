package com.sysazo.transit.global.ui.flight;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class FlightPresenter extends BasePresenter<FlightMvpView> {

    private final DataManager dataManager;
    private final ReusableCompositeDisposable compositeDisposable;

    public FlightPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        this.compositeDisposable = new ReusableCompositeDisposable();
    }

    public void attachMvpView(FlightMvpView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Only loading and error states reach the view; the fetched value is ignored. The view is
     * called without attach checks, so it must stay attached until the request ends.
     */
    void loadFlightStatus() {
        clearRequests();
        Disposable disposable = dataManager.fetchFlightDbVersion(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> getView().showLoading())
                .doOnTerminate(() -> getView().hideLoading())
                .subscribe(
                        s -> {
                        },
                        throwable -> {
                            // Only the message is logged, not the stack trace.
                            Timber.e(throwable.getMessage());
                            getView().showError();
                        });
        compositeDisposable.add(disposable);
    }

}
