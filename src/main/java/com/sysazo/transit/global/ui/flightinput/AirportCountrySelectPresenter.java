/*
 * Loads the countries of a given area code in the background and passes them to an
 * AirportCountrySelectView. Each result is converted into an app.db.row CountryName from its
 * country code, language, name and ruby. Each loadCountries call cancels the previous query first,
 * and detachView disposes the tracked subscriptions.
 */
package com.sysazo.transit.global.ui.flightinput;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;
import com.sysazo.transit.global.util.RxUtil;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import app.db.row.CountryName;

import presenter.AirportCountrySelectView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class AirportCountrySelectPresenter extends BasePresenter<AirportCountrySelectView> {

    private final DataManager dataManager;
    private final ReusableCompositeDisposable compositeDisposable;
    /**
     * Only the latest country query, replaced on each call.
     */
    private Disposable countriesDisposable;

    public AirportCountrySelectPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        this.compositeDisposable = new ReusableCompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        compositeDisposable.disposeAll();
    }

    public void attachMvpView(AirportCountrySelectView mvpView) {
        super.attachView(mvpView);
    }

    public void loadCountries(String areaCode) {
        checkViewAttached();
        // Disposing first means that switching areas quickly cannot let an earlier area's
        // countries overwrite the newer list.
        RxUtil.dispose(countriesDisposable);

        countriesDisposable = dataManager.getAirportCountries(areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        countries -> getView().showCountryList(Stream.of(countries).map(c -> new CountryName(c.country_code(), c.lang(), c.name(), c.ruby())).collect(Collectors.toList())),
                        throwable -> Timber.d(throwable, throwable.getMessage())
                );
        compositeDisposable.add(countriesDisposable);
    }
}
