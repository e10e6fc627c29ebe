/*
 * Loads the airport areas in the background and hands them to an AirportAreaSelectView. Each
 * result is first converted into an app.db.row AreaName built from its area code, language, name
 * and ruby. loadAreas must run while a view is attached, and detachView disposes the tracked
 * subscriptions.
 */
package com.sysazo.transit.global.ui.flightinput;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;
import com.sysazo.transit.global.util.RxUtil;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import app.db.row.AreaName;

import presenter.AirportAreaSelectView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class AirportAreaSelectPresenter extends BasePresenter<AirportAreaSelectView> {

    private final DataManager dataManager;
    private final ReusableCompositeDisposable compositeDisposable;
    /**
     * The latest area query; a new loadAreas call disposes it before starting another.
     */
    private Disposable areasDisposable;

    public AirportAreaSelectPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        this.compositeDisposable = new ReusableCompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        compositeDisposable.disposeAll();
    }

    public void attachMvpView(AirportAreaSelectView mvpView) {
        super.attachView(mvpView);
    }

    public void loadAreas() {
        checkViewAttached();
        // Cancels a still-running earlier load so that two lists cannot arrive out of order.
        RxUtil.dispose(areasDisposable);

        areasDisposable = dataManager.getAirportAreas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        areas -> getView().showAreaList(Stream.of(areas).map(a -> new AreaName(a.area_code(), a.lang(), a.name(), a.ruby())).collect(Collectors.toList())),
                        throwable -> Timber.d(throwable, throwable.getMessage())
                );
        compositeDisposable.add(areasDisposable);
    }
}
