package com.sysazo.transit.global.ui.flightinput;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;
import com.sysazo.transit.global.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Presenter for airport search. Each new query cancels the previous one.
 */
public class AirportSelectPresenter extends BasePresenter<AirportSelectMvpView> {

    private final DataManager dataManager;
    private final ReusableCompositeDisposable disposables;

    private Disposable searchDisposable;

    public AirportSelectPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        this.disposables = new ReusableCompositeDisposable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.disposeAll();
        RxUtil.dispose(searchDisposable);
    }

    @Override
    public void attachView(AirportSelectMvpView mvpView) {
        super.attachView(mvpView);
    }

    public void searchAirports(String query) {
        checkViewAttached();
        // Disposing the previous search first means only the latest query's results reach the
        // view. A slower, older response cannot overwrite newer ones.
        RxUtil.dispose(searchDisposable);
        searchDisposable = dataManager.getAirports(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(airports -> getMvpView().showAirports(airports),
                        error -> Timber.d(error, error.getMessage()));
        disposables.add(searchDisposable);
    }
}
