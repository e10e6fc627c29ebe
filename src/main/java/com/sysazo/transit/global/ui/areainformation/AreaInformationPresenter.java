/*
 * Drives the area information screen for an attached view. observeSelection reacts to a picked
 * area by opening the main screen or going back. loadAreaItems either sends the user to the
 * walkthrough or shows a flat list of continents and their countries. Both methods require an
 * attached view and read from the DataManager passed to the constructor. Subscriptions are
 * collected so that detachView can dispose of them together.
 */
package com.sysazo.transit.global.ui.areainformation;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sysazo.transit.global.constants.Continent;
import com.sysazo.transit.global.constants.Country;
import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;

import io.reactivex.disposables.Disposable;

import app.home.list.StationListAdapter;

import presenter.AreaInformationView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AreaInformationPresenter extends BasePresenter<AreaInformationView> {

    private final DataManager dataManager;

    private final ReusableCompositeDisposable disposables;

    public AreaInformationPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        disposables = new ReusableCompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposes every subscription made by observeSelection, so that none of them keeps calling
        // into the detached view.
        disposables.disposeAll();
    }

    @Override
    public void attachView(AreaInformationView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Observe when a user selects an area.
     */
    public void observeSelection(boolean isCurrent) {
        checkViewAttached();
        Disposable disposable = dataManager.getSelectingArea()
                .subscribe(area -> {
                    // A non-empty area opens main only while isCurrent is true. An empty area, or
                    // any area when isCurrent is false, goes back. Errors are only logged at debug
                    // level.
                    if (isCurrent && !TextUtils.isEmpty(area)) getMvpView().openMain();
                    else getMvpView().goBack();
                }, throwable -> Timber.d(throwable, throwable.getMessage()));
        disposables.add(disposable);
    }

    /**
     * Load areas list. If user still not accept resource's privacy terms, show no data screen.
     */
    public void loadAreaItems() {
        checkViewAttached();
        // Blocks the calling thread until the privacy flag emits its first value.
        Boolean privacyAccepted = dataManager.isPrivacyAccepted().blockingFirst();
        if (!privacyAccepted) {
            getMvpView().openWalkThrough();
        } else {
            // Builds one flat list in which each continent row, created with 1, is followed by its
            // country rows, created with 2. For example, a continent with two countries followed
            // by a continent with one yields: continent, country, country, continent, country.
            List<StationListAdapter.StationItem> adapterItems = new ArrayList<>();
            Continent[] continents = Continent.values();
            for (Continent continent : continents) {
                adapterItems.add(createContinentModel(continent.getNameResId()));
                List<StationListAdapter.StationItem> countryModels = Stream.of(continent.getCountries())
                        .map(this::createCountryModel)
                        .collect(Collectors.toList());
                adapterItems.addAll(countryModels);
            }
            getMvpView().showAreas(adapterItems);
        }
    }

    private StationListAdapter.StationItem createContinentModel(int resId) {
        return new StationListAdapter.StationItem(resId, 1);
    }

    private StationListAdapter.StationItem createCountryModel(Country country) {
        // Converts the constant's country code through app.analytics.Country.fromCode before
        // building the row.
        return new StationListAdapter.StationItem(app.analytics.Country.fromCode(country.getCountryCode()), false, false, false, 2, false);
    }
}
