/*
 * Loads the flights between two airports on one departure day for a FlightRouteResultMvpView, and
 * separately records both airports in the airport history. The route query's Disposable is kept in
 * routeDisposable and replaced on each loadRouteResults call, while the two history writes go into
 * a composite. detachView disposes both. A null or empty result is shown as an error rather than
 * as an empty list.
 */
package com.sysazo.transit.global.ui.flight;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.data.model.AirportName;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;
import com.sysazo.transit.global.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

public class FlightRouteResultPresenter extends BasePresenter<FlightRouteResultMvpView> {

    private final DataManager dataManager;
    private final ReusableCompositeDisposable compositeDisposable;
    /**
     * Holds only the latest route query, so a new search cancels the previous one.
     */
    private Disposable routeDisposable;

    public FlightRouteResultPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        this.compositeDisposable = new ReusableCompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        compositeDisposable.disposeAll();
        RxUtil.dispose(routeDisposable);
    }

    public void attachMvpView(FlightRouteResultMvpView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * 便名一覧を取得する
     *
     * @param departure 出発空港
     * @param destination 着空港
     * @param rawDepartureDate 出発時刻
     */
    public void loadRouteResults(AirportName departure, AirportName destination, LocalDateTime rawDepartureDate) {
        checkViewAttached();
        RxUtil.dispose(routeDisposable);
        // Only the year-month-day part is sent; the time of day is discarded.
        String departureDate = rawDepartureDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        routeDisposable = dataManager.getFlightNumbers(departure, destination, departureDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doOnTerminate(() -> {
                    if (isViewAttached()) getView().hideLoading();
                })
                .subscribe(
                        flightNumbers -> {
                            if (isViewAttached()) getView().hideLoading();
                            // Returning here means showResults never receives a null or empty
                            // list.
                            if (flightNumbers == null || flightNumbers.isEmpty()) {
                                if (isViewAttached()) getView().showError();
                                    return;
                            }
                            if (isViewAttached()) getView().showResults(flightNumbers);
                        },
                        throwable -> {
                            Timber.e(throwable);
                            if (isViewAttached()) getView().showError();
                        });
    }

    /**
     * @param s 出発空港
     * @param g 着空港
     */
    public void subscribeAirportCodes(AirportName s, AirportName g) {
        checkViewAttached();
        // Writes each airport's code to the history as two independent background subscriptions
        // with no observeOn. Their callbacks only log, so neither results nor errors reach the
        // view, and a failed write for one airport does not affect the other.
        Disposable disposableS = dataManager.saveAirportHistory(s.airport_code())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        value -> Timber.d("sSub: onNext"),
                        throwable -> Timber.d(throwable, throwable.getMessage())
                );
        Disposable disposableG = dataManager.saveAirportHistory(g.airport_code())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        value -> Timber.d("gSub: onNext"),
                        throwable -> Timber.d(throwable, throwable.getMessage())
                );
        // Tracked so that detachView can cancel writes still in flight.
        compositeDisposable.add(disposableS);
        compositeDisposable.add(disposableG);
    }
}
