/*
 * Converts long coordinates to degrees with LocationUtil and asks the data manager for the nearest
 * road point on an IO thread. It then hands that point, together with the caller's bundle, to the
 * attached view on the main thread. Every load's subscription joins one shared disposable set that
 * detachView disposes, so loads belong between attachView and detachView.
 */
package com.sysazo.transit.global.ui.streetview;

import android.os.Bundle;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.LocationUtil;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class StreetViewPresenter extends BasePresenter<StreetViewMvpView> {

    private final DataManager dataManager;
    private final ReusableCompositeDisposable disposables;

    public StreetViewPresenter(DataManager dataManager) {
        this.dataManager = dataManager;

        disposables = new ReusableCompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing here cancels pending nearest-road lookups, so no result is delivered after the
        // view detaches.
        disposables.disposeAll();
    }

    @Override
    public void attachView(StreetViewMvpView mvpView) {
        super.attachView(mvpView);
    }

    void loadStreetView(Bundle bundle, long latitude, long longitude) {
        double lat = LocationUtil.microDegreesToDegrees(latitude);
        double lng = LocationUtil.microDegreesToDegrees(longitude);

        Disposable disposable = dataManager.getNearestRoad(lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(latLng -> getMvpView().showStreetView(bundle, latLng), e -> Timber.d(e, e.getMessage()));

        disposables.add(disposable);
    }
}
