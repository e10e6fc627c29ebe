/*
 * Fetches flight information for one flight number, airline code and departure day, and drives a
 * FlightDeliveryNameResultMvpView through loading, result and error states. The view is attached
 * with attachMvpView, and loadDeliveryNames then starts a background query whose Disposable is
 * kept in a single field. detachView disposes that field.
 */
package com.sysazo.transit.global.ui.flight;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.data.model.AirlineName;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

public class FlightDeliveryNameResultPresenter extends BasePresenter<FlightDeliveryNameResultMvpView> {

    private final DataManager dataManager;
    /**
     * Holds only the latest query: each new load disposes the previous one before replacing it, so
     * an older request's result cannot reach the view.
     */
    private Disposable disposable;

    public FlightDeliveryNameResultPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        RxUtil.dispose(disposable);
    }

    public void attachMvpView(FlightDeliveryNameResultMvpView mvpView) {
        super.attachView(mvpView);
    }

    /**
     *  フライトの配荷場情報を取得する
     *
     * @param flightNumber 便名
     * @param airline 航空会社
     * @param departureDate 出発日
     */
    public void loadDeliveryNames(String flightNumber, AirlineName.SelectByCode airline, LocalDateTime departureDate){
        checkViewAttached();
        RxUtil.dispose(disposable);
        // Keeps only the calendar day in year-month-day form; the time of day carried by
        // departureDate is dropped.
        String date = departureDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        disposable = dataManager.getFlightInfos(flightNumber, airline.airline_code(), date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doOnTerminate(() -> {
                    if (isViewAttached()) getView().hideLoading();
                })
                .subscribe(fligts -> {
                            if (isViewAttached()) getView().hideLoading();
                            // A null or empty list is shown as an error. Otherwise only element
                            // zero is displayed and any further flights are ignored.
                            if (fligts != null && !fligts.isEmpty()) {
                                if (isViewAttached()) getView().showFlight(fligts.get(0));
                            } else {
                                if (isViewAttached()) getView().showError();
                            }
                        },
                        throwable -> {
                            Timber.e(throwable);
                            if (isViewAttached()) getView().showError();
                        });
    }
}
