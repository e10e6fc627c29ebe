/*
 * Gives the fragment its starting date, which is the present moment, and owns a disposable
 * container that is emptied whenever the view detaches.
 */
package com.sysazo.transit.global.ui.flightpage;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;

import org.threeten.bp.LocalDateTime;

public class FlightRouteSearchPagePresenter extends BasePresenter<FlightRouteSearchPageMvpView> {
    public FlightRouteSearchPagePresenter(DataManager mDataManager) {
    }

    private final ReusableCompositeDisposable disposables = new ReusableCompositeDisposable();

    @Override
    public void detachView() {
        super.detachView();
        // Runs after the base class detaches the view, so the subscriptions are disposed on each
        // detach.
        disposables.disposeAll();
    }

    public void attachView(FlightRouteSearchPageMvpView mvpView) {
        super.attachView(mvpView);
    }

    void showDefaultDate() {
        // Needs an attached view; onCreateView calls this only after attachView.
        getMvpView().showDate(LocalDateTime.now());
    }
}
