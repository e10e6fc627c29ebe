/*
 * Loads airline suggestions and the starting date for the fragment. searchAirlines cancels any
 * previous search and answers an empty query at once with an empty list. Otherwise it loads
 * matching airlines on the IO scheduler and delivers them on the main thread, and errors are only
 * logged. initDate pushes the current time as the starting date. detachView disposes every search
 * added to the composite.
 */
package com.sysazo.transit.global.ui.flightpage;

import android.text.TextUtils;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import org.threeten.bp.LocalDateTime;

import timber.log.Timber;

public class FlightDeliveryNamePagePresenter extends BasePresenter<FlightDeliveryNamePageMvpView> {

    private final DataManager dataManager;
    private final ReusableCompositeDisposable disposables;
    private Disposable searchAirlineDisposable;

    public FlightDeliveryNamePagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        this.disposables = new ReusableCompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        disposables.disposeAll();
    }

    @Override
    public void attachView(FlightDeliveryNamePageMvpView mvpView) {
        super.attachView(mvpView);
    }

    void searchAirlines(String query) {
        checkViewAttached();
        // Cancelling the older request keeps its late results from replacing those of the newer
        // query.
        if (searchAirlineDisposable != null) {
            searchAirlineDisposable.dispose();
        }
        // A null or empty query clears the suggestions without calling the data layer.
        if (TextUtils.isEmpty(query)) {
            getMvpView().showAirlines(Collections.emptyList());
            return;
        }
        searchAirlineDisposable = dataManager.getAirlineCodes(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(airlines -> getMvpView().showAirlines(airlines),
                        Timber::e);
        // Kept until detachView disposes every pending search.
        disposables.add(searchAirlineDisposable);
    }

    void initDate() {
        // The fragment calls this right after attachView, so a view is present to receive the
        // date.
        getMvpView().showDate(LocalDateTime.now());
    }
}
