/*
 * Loads route summary figures for the route map screen. loadRouteInfo needs an attached view; it
 * reads a pair of values from DataManager on an IO thread and passes both numbers to the view on
 * the main thread. detachView disposes any load still in flight.
 */
package com.sysazo.transit.global.ui.routemap;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * ルートマップ presenter
 */
public class RouteMapsPresenter extends BasePresenter<RouteMapsMvpView> {

    private final DataManager dataManager;
    private final ReusableCompositeDisposable disposables;

    public RouteMapsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        this.disposables = new ReusableCompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        disposables.disposeAll();
    }

    public void attachMvpView(RouteMapsMvpView mvpView) {
        super.attachView(mvpView);
    }


    void loadRouteInfo() {
        // Guards against loading with no attached view, so attachMvpView must be called first.
        checkViewAttached();

        // first is passed as the move time and second as the station count; errors are only
        // logged, and the view is left unchanged.
        Disposable disposable = dataManager.getAccumulateSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> getView().showRouteSummary(pair.first, pair.second), Timber::e);

        // Tracked so detachView disposes the load if it is still running.
        disposables.add(disposable);
    }

}
