package com.sysazo.transit.global.ui.flightinput;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;
import com.sysazo.transit.global.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class AirportCountrySelectPresenter extends BasePresenter<AirportCountrySelectMvpView> {

    private final DataManager dataManager;
    private final ReusableCompositeDisposable compositeDisposable;
    private Disposable countriesDisposable;

    public AirportCountrySelectPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        this.compositeDisposable = new ReusableCompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        // countriesDisposable is in the composite, so this also cancels a pending country load.
        compositeDisposable.disposeAll();
    }

    public void attachMvpView(AirportCountrySelectMvpView mvpView) {
        super.attachView(mvpView);
    }

    public void loadCountries(String areaCode) {
        clearRequests();
        // Disposes the previous country request so switching areas quickly cannot show an older
        // area's countries.
        RxUtil.dispose(countriesDisposable);

        // Errors are only logged; the view gets no callback and keeps what it shows.
        countriesDisposable = dataManager.getAirportCountries(areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        countries -> getView().showCountries(countries),
                        throwable -> Timber.d(throwable, throwable.getMessage())
                );
        compositeDisposable.add(countriesDisposable);
    }
}
