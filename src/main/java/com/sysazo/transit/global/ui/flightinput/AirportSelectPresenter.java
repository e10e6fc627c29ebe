/*
 * Runs airport searches for an attached view. Each query cancels the previous request, loads
 * matching airports on the IO scheduler, and on the main thread copies each result into a
 * SelectByCountryCode row before passing the list to the view. The latest request is held in
 * searchDisposable and also added to the composite, and detachView disposes both.
 */
package com.sysazo.transit.global.ui.flightinput;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;
import com.sysazo.transit.global.util.RxUtil;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import app.db.row.SelectByCountryCode;

import presenter.AirportSelectView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class AirportSelectPresenter extends BasePresenter<AirportSelectView> {

    private final DataManager dataManager;
    private final ReusableCompositeDisposable disposables;

    /**
     * Latest search request, so that a new query can cancel it before its results arrive.
     */
    private Disposable searchDisposable;

    public AirportSelectPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        this.disposables = new ReusableCompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        disposables.disposeAll();
        RxUtil.dispose(searchDisposable);
    }

    @Override
    public void attachView(AirportSelectView mvpView) {
        super.attachView(mvpView);
    }

    public void searchAirports(String query) {
        checkViewAttached();
        // Cancelling first stops an older, slower response from replacing the results of a newer
        // query.
        RxUtil.dispose(searchDisposable);
        searchDisposable = dataManager.getAirports(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(airports -> getMvpView().showAirportList(Stream.of(airports).map(a -> new SelectByCountryCode(a.node_id(), a.lang(), a.name(), a.ruby(), a.lon(), a.lat(), a.code())).collect(Collectors.toList())),
                        error -> Timber.d(error, error.getMessage()));
        // Also tracked in the composite so that detachView clears it; errors are only logged and
        // leave the view's list unchanged.
        disposables.add(searchDisposable);
    }
}
