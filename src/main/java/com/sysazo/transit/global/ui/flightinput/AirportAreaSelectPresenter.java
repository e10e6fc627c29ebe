package com.sysazo.transit.global.ui.flightinput;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;
import com.sysazo.transit.global.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class AirportAreaSelectPresenter extends BasePresenter<AirportAreaSelectMvpView> {

    private final DataManager dataManager;
    private final ReusableCompositeDisposable compositeDisposable;
    private Disposable areasDisposable;

    public AirportAreaSelectPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        this.compositeDisposable = new ReusableCompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        // areasDisposable is in the composite, so this also cancels a pending area load.
        compositeDisposable.disposeAll();
    }

    public void attachMvpView(AirportAreaSelectMvpView mvpView) {
        super.attachView(mvpView);
    }

    public void loadAreas() {
        clearRequests();
        // Disposes the previous area request so repeated loads do not deliver twice.
        RxUtil.dispose(areasDisposable);

        // Errors are only logged; the view gets no callback and keeps what it shows.
        areasDisposable = dataManager.getAirportAreas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        areas -> getView().showAreas(areas),
                        throwable -> Timber.d(throwable, throwable.getMessage())
                );
        compositeDisposable.add(areasDisposable);
    }
}
