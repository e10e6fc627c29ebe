/*
 * Suggests airports for an AirportInputView. An empty key shows nearby airports plus favorites, or
 * favorites alone when there is no location. A non-empty key shows the airports matching it, or an
 * empty message. Only one suggestion query runs at a time, because suggestDisposable is disposed
 * at the start of each loadSuggestions call. Results are converted to app.db.row rows before they
 * reach the view.
 */
package com.sysazo.transit.global.ui.flightinput;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.data.model.AirportName;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.LocationUtil;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;
import com.sysazo.transit.global.util.RxUtil;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import app.db.row.SelectAirportByCode;
import app.db.row.SelectAirportNearby;

import presenter.AirportInputView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class AirportInputPresenter extends BasePresenter<AirportInputView> {

    private final DataManager dataManager;
    private final ReusableCompositeDisposable compositeDisposable;
    /**
     * The current suggestion query, replaced on every loadSuggestions call.
     */
    private Disposable suggestDisposable;

    public AirportInputPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        this.compositeDisposable = new ReusableCompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        compositeDisposable.disposeAll();
    }

    public void attachMvpView(AirportInputView mvpView) {
        super.attachView(mvpView);
    }

    public void loadSuggestions(String suggestKey, double latitude, double longitude) {
        checkViewAttached();
        RxUtil.dispose(suggestDisposable);
        if (TextUtils.isEmpty(suggestKey)) {
            // Coordinates are converted from degrees to micro-degrees and passed longitude first,
            // then latitude.
            Observable<List<AirportName.SelectNearby>> nearbysObservable = dataManager.getNearbyAirports(LocationUtil.degreesToMicroDegrees(longitude), LocationUtil.degreesToMicroDegrees(latitude))
                    .subscribeOn(Schedulers.io());
            Observable<List<AirportName.SelectByCode>> favoritesObservable = dataManager.getFavoriteAirports().subscribeOn(Schedulers.io());
            // A coordinate of exactly 0 on either axis is treated as no location; for example,
            // latitude 0 with longitude 10 still takes this branch.
            if (latitude == 0 || longitude == 0) {
                // without a location only the favorites are shown; this subscription is tracked too
                suggestDisposable = favoritesObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                favorites -> getView().showSuggestList(Collections.emptyList(), toRows(favorites)),
                                throwable -> Timber.d(throwable, throwable.getMessage())
                        );
                compositeDisposable.add(suggestDisposable);
                // Returning skips the shared add at the end, so this subscription is added to the
                // composite only once.
                return;
            } else {
                // zip pairs the nearby list with the favorites list, so nothing is shown until
                // both queries have emitted. An error in either query ends the pair with only a
                // log entry.
                suggestDisposable = Observable.zip(nearbysObservable, favoritesObservable, Pair::create)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> {
                                    if (pair == null) {
                                        getView().showSuggestList(Collections.emptyList(), Collections.emptyList());
                                    } else {
                                        getView().showSuggestList(toNearbyRows(pair.first), toRows(pair.second));
                                    }
                                },
                                throwable -> Timber.d(throwable, throwable.getMessage()));
            }
        } else {
            // A typed key searches by airport code; a null or empty result shows the empty message
            // rather than an empty match list.
            suggestDisposable = dataManager.getAirportCodes(suggestKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            suggestions -> {
                                if (suggestions == null || suggestions.isEmpty()) {
                                    getView().showEmptyMessage();
                                } else {
                                    getView().showMatchList(toRows(suggestions));
                                }
                            },
                            throwable -> Timber.d(throwable, throwable.getMessage())
                    );
        }
        // Both the nearby-and-favorites pair and the key search are tracked here, so detachView
        // cancels whichever one is in flight.
        compositeDisposable.add(suggestDisposable);
    }

    /**
     * Copies node id, language, name, ruby, longitude, latitude and code field by field into row
     * objects for the view; toRows does the same for by-code results.
     */
    private static List<SelectAirportNearby> toNearbyRows(List<AirportName.SelectNearby> airports) {
        return Stream.of(airports)
                .map(a -> new SelectAirportNearby(a.node_id(), a.lang(), a.name(), a.ruby(), a.lon(), a.lat(), a.code()))
                .collect(Collectors.toList());
    }

    private static List<SelectAirportByCode> toRows(List<AirportName.SelectByCode> airports) {
        return Stream.of(airports)
                .map(a -> new SelectAirportByCode(a.node_id(), a.lang(), a.name(), a.ruby(), a.lon(), a.lat(), a.code()))
                .collect(Collectors.toList());
    }
}
