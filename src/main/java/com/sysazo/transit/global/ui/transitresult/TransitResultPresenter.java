/*
 * Drives the route result screen: it runs a route search on an I/O thread, turns each returned
 * route into a display row with times in each endpoint's own time zone and a computed fare, and
 * pushes rows and side data to the view on the main thread. Other calls save search, node and spot
 * history, fetch nearby transfer activities, a notice flag and an operation log. One-off
 * subscriptions are pooled and cancelled together on detach, while the current search is held
 * separately so a new search can cancel the previous one. Most request methods call
 * checkViewAttached first, though updateLocaleInfo and bindResult do not.
 */
package com.sysazo.transit.global.ui.transitresult;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.sysazo.transit.global.constants.Analytics;
import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.data.model.KlookCategory;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.NTLocation;
import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.ui.widget.adapter.TransitResultListRVAdapter;
import com.sysazo.transit.global.util.AnalyticsUtil;
import com.sysazo.transit.global.util.DateTimeUtil;
import com.sysazo.transit.global.util.LocaleUtil;
import com.sysazo.transit.global.util.LocationUtil;
import com.sysazo.transit.global.util.ReceivedHeaderUtil;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;
import com.sysazo.transit.global.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.threeten.bp.LocalDateTime;

import timber.log.Timber;

public class TransitResultPresenter extends BasePresenter<TransitResultMvpView> {

    /**
     * Source of every data stream and blocking read the presenter uses.
     */
    private final DataManager dataManager;

    /**
     * Collects the one-off subscriptions started by the request methods; detachView cancels them
     * all at once with disposeAll.
     */
    private final ReusableCompositeDisposable disposables;
    /**
     * The running route search, kept outside the pool so each new search can cancel just the
     * previous one before it starts.
     */
    private Disposable searchDisposable;

    public TransitResultPresenter(
            DataManager dataManager) {
        this.dataManager = dataManager;
        disposables = new ReusableCompositeDisposable();
    }

    public void attachView(TransitResultMvpView mvpView) {
        super.attachView(mvpView);
    }


    @Override
    public void detachView() {
        super.detachView();
        // Cancels both the pooled work and the running search once the view is gone, so their
        // pending callbacks stop.
        disposables.disposeAll();
        RxUtil.dispose(searchDisposable);
    }


    void updateLocaleInfo() {
        // Keeps the first two characters of the locale string as the language sent to the view.
        final String language = LocaleUtil.getLocaleString().substring(0, 2);
        // blockingFirst waits on the calling thread for the first selected-area value; no
        // attachment check is made, so a view must already be attached.
        final String countryCode = dataManager.getSelectingArea().blockingFirst();
        getMvpView().showLocaleInfo(language, countryCode);
    }

    void fetchNoticeState() {
        checkViewAttached();

        // Only a true emission reaches the view, triggering the fare-unavailable notice; false
        // values and errors end with nothing shown.
        final Disposable shouldPresentReviewDialogSub =
                dataManager.shouldShowReview()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(shouldTransit -> {
                            if (shouldTransit) getMvpView().showFareUnavailable();
                        }, Timber::e);
        disposables.add(shouldPresentReviewDialogSub);
    }

    void loadTranslations() {
        checkViewAttached();
        // The advertising parameters go unchanged to showMapData; failures are logged at debug
        // level and the view stays as it was.
        final Disposable disposable = dataManager.getAdvertisingParams()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(advertising -> getMvpView().showMapData(advertising), e -> Timber.d(e, e.getMessage()));

        disposables.add(disposable);
    }

    void loadAroundActivities(MultiLangNode goal) {
        checkViewAttached();

        // Skipped only for Pro users with offline search enabled, who get the offline route.
        final boolean isOffline = ReceivedHeaderUtil.isTransitPro() && dataManager.isOfflineSearchEnabled().blockingFirst();
        if (isOffline) {
            return;
        }

        // The same location object is used for the activity request and later handed to the view
        // with the results.
        final NTLocation location = new NTLocation(
                LocationUtil.microDegreesToDegrees(goal.lat()),
                LocationUtil.microDegreesToDegrees(goal.lon())
        );
        // Read synchronously before the chain is built, so the request below uses one fixed area.
        final String area = dataManager.getSelectingArea().blockingFirst();

        // Each emitted category list is narrowed to transfer categories and fed to one activity
        // request; concatMap keeps responses in request order, one request finishing before the
        // next starts.
        final Disposable disposable =
                dataManager.getKlookCategories()
                        .concatMap((categories) -> dataManager.getKlookActivities(
                                area,
                                categories.stream()
                                        .filter(KlookCategory::isTransfer)
                                        .collect(Collectors.toList()),
                                location,
                                100,
                                1
                        ))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((klookActivities -> {
                            // Null or empty lists stop here, so the view is asked to show nearby
                            // activities only when at least one exists.
                            if (klookActivities == null || klookActivities.isEmpty()) {
                                return;
                            }
                            getMvpView().showAroundActivities(klookActivities, location);
                        }), Timber::e);

        disposables.add(disposable);
    }

    void loadFareSpots(
            String originId, String destinationId,
            String originSpotCode, String destinationSpotCode, int searchType, LocalDateTime time) {
        checkViewAttached();

        // The history save runs on I/O with no observeOn because nothing touches the view; its
        // outcome is only logged.
        final Disposable recentNodesDisposable =
                dataManager.saveSearchHistory(originId, destinationId, originSpotCode, destinationSpotCode, searchType, time)
                        .subscribeOn(Schedulers.io())
                        .subscribe(aBoolean -> Timber.d("sSub: onNext"), e -> Timber.d(e, e.getMessage()));

        disposables.add(recentNodesDisposable);
    }


    public void bindResult(TransitResult result, MultiLangNode originNode, MultiLangNode destinationNode) {
        final List<TransitResultListRVAdapter.Model> modelList = new ArrayList<>();
        final List<Float> fareList = new ArrayList<>();
        boolean shouldDisplayFare = false;

        // Builds one row model and one fare per route item, so modelList and fareList stay aligned
        // index by index for the view.
        for (TransitResult.Item item : result.items()) {
            // Departure is formatted in the origin's zone and arrival in the destination's, so a
            // trip across zones shows each local clock time.
            final String departureTime =
                    DateTimeUtil.formatTimeInZone(
                            item.summary().move().fromTime(),
                            originNode.timezoneId()
                    );
            final String arrivalTime =
                    DateTimeUtil.formatTimeInZone(
                            item.summary().move().toTime(),
                            destinationNode.timezoneId()
                    );

            final int transitCount = item.summary().move().transitCount();
            final int timeMinute = item.summary().move().time();
            // Only the first default extra fare of each section is counted
            int yenFarePrice = 0;
            // Only transport sections contribute extra fares; sections typed "point" and sections
            // without a transport add nothing.
            for (TransitResult.Section section : item.sections()) {
                final TransitResult.Transport transport = section.transport();
                if (!"point".equals(section.type()) && transport != null) {
                    final List<TransitResult.FareInterval> fareDetail = transport.fareDetail();
                    if (fareDetail != null) {
                        for (TransitResult.FareInterval fareInterval : fareDetail) {
                            if (fareInterval.defaultExtraFare()) {
                                final int fare = fareInterval.fare();
                                yenFarePrice += fare;
                                break;
                            }
                        }
                    }
                }
            }

            // These defaults leave an empty fare label and 0 in fareList when the item has no fare
            // or has a unit240 value.
            String formattedFarePrice = "";
            float farePrice = 0f;
            final TransitResult.Fare fare = item.summary().move().fare();
            if (fare != null) {
                // A fare object on any one item is enough to make fares visible for the whole
                // list.
                shouldDisplayFare = true;
                final Integer yunoFare = fare.unit240();
                if (yunoFare == null) {
                    // Example: unit0 of 200 plus extras of 30 and 50 gives 280, and a multiple of
                    // 1 makes the row show 280 formatted in the result's currency.
                    final Integer farePriceInt = fare.unit0() + yenFarePrice;
                    final String area = result.unit().currency();
                    farePrice = farePriceInt * result.unit().multiple();
                    formattedFarePrice = LocaleUtil.formatCurrency(farePrice, area);
                }
            }
            final TransitResultListRVAdapter.Model model = new TransitResultListRVAdapter.Model(departureTime, arrivalTime, timeMinute, transitCount, formattedFarePrice, null, item.sections());
            modelList.add(model);
            fareList.add(farePrice);
        }

        // Fare visibility is set before the rows and fares are delivered; the selected area read
        // here is passed on as the search id.
        getMvpView().setFareVisible(shouldDisplayFare);
        final String searchId = dataManager.getSelectingArea().blockingFirst();
        getMvpView().showResultList(modelList, searchId);
        getMvpView().showItemFares(fareList);

        // TextUtils.equals treats two null zone ids as equal, so the notice appears only when the
        // endpoints report different zones.
        if (!TextUtils.equals(originNode.timezoneId(), destinationNode.timezoneId())) {
            getMvpView().showTimezoneNotice();
        }
    }

    /**
     * For each endpoint, a node without a spot code is saved to the history by node id; otherwise
     * the spot is saved by its spot code.
     */
    void subscribeNodeSpots(MultiLangNode originNode, MultiLangNode destinationNode) {
        checkViewAttached();

        Disposable originSub;
        if (TextUtils.isEmpty(originNode.spotCode())) {
            originSub =
                    dataManager.saveNodeHistory(originNode.nodeId()).subscribeOn(Schedulers.io())
                            .subscribe(aBoolean -> Timber.d("sSub: onNext"), e -> Timber.d(e, e.getMessage()));
        } else {
            originSub =
                    dataManager.saveSpotHistory(originNode.spotCode()).subscribeOn(Schedulers.io())
                            .subscribe(aBoolean -> Timber.d("sSub: onNext"), e -> Timber.d(e, e.getMessage()));
        }

        Disposable destinationSub;
        if (TextUtils.isEmpty(destinationNode.spotCode())) {
            destinationSub =
                    dataManager.saveNodeHistory(destinationNode.nodeId()).subscribeOn(Schedulers.io())
                            .subscribe(aBoolean -> Timber.d("gSub: onNext"), e -> Timber.d(e, e.getMessage()));
        } else {
            destinationSub =
                    dataManager.saveSpotHistory(destinationNode.spotCode()).subscribeOn(Schedulers.io())
                            .subscribe(aBoolean -> Timber.d("gSub: onNext"), e -> Timber.d(e, e.getMessage()));
        }
        // Both saves run independently on I/O; neither waits for the other, and both are cancelled
        // with the pool on detach.
        disposables.add(originSub);
        disposables.add(destinationSub);
    }

    public void searchTransitResults(
            String originId,
            String destinationId,
            String originSpotCode,
            String destinationSpotCode,
            int searchType,
            LocalDateTime date,
            String searchId) {
        checkViewAttached();
        // Cancels any earlier search first, so a slow earlier response cannot replace the newer
        // one on screen.
        RxUtil.dispose(searchDisposable);
        Observable<Pair<String, TransitResult>> routeResultOS =
                dataManager.getRouteResultWithFallback(originId, destinationId, originSpotCode, destinationSpotCode, searchType, date, searchId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> getMvpView().showLoading())
                        .doOnTerminate(() -> {
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                            }
                        });

        searchDisposable =
                routeResultOS.subscribe(pair -> {
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                            }
                            // Only a non-null result with at least one item counts as success;
                            // anything else goes to showError with the returned token.
                            if (pair.second != null && pair.second.items() != null && !pair.second.items().isEmpty()) {
                                if (isViewAttached()) {
                                    getMvpView().showResult(pair.first, pair.second);
                                }
                                // An empty token leads to the offline display and the offline
                                // analytics event; a non-empty one logs the online event.
                                if (pair.first.isEmpty()) {
                                    getMvpView().showOfflineResult();
                                    AnalyticsUtil.logEventSet(new Analytics.SearchResultOffline());
                                } else {
                                    AnalyticsUtil.logEventSet(new Analytics.SearchResultOnline());
                                }
                            } else {
                                getMvpView().showError(pair.first);
                                AnalyticsUtil.logEventSet(new Analytics.SearchResultError());
                            }
                        },
                        e -> {
                            // Stream errors show the error state with an empty token and record
                            // the same error event as an empty result.
                            Timber.e(e);
                            if (isViewAttached()) {
                                getMvpView().showError("");
                            }
                            AnalyticsUtil.logEventSet(new Analytics.SearchResultError());
                        });
    }


    void sendFeedback(TransitResult result) {
        checkViewAttached();

        // The result is saved as a parcelable, and the view confirms only after the save emits;
        // failures are only logged.
        final Disposable disposable = dataManager.saveParcelable(result)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> getMvpView().showFeedbackSent(), e -> Timber.d(e, e.getMessage()));

        disposables.add(disposable);
    }

    void logSearchOperation(
            MultiLangNode originNode,
            MultiLangNode destinationNode,
            int searchType,
            LocalDateTime departureTime,
            String token) {
        checkViewAttached();

        String fixedOriginId;
        String fixedOriginSpotCode;

        // Each endpoint is sent either by node id or by spot code with the other left null, the
        // same choice subscribeNodeSpots makes for history.
        if (TextUtils.isEmpty(originNode.spotCode())) {
            fixedOriginId = originNode.nodeId();
            fixedOriginSpotCode = null;
        } else {
            fixedOriginId = null;
            fixedOriginSpotCode = originNode.spotCode();
        }

        String fixedDestinationId;
        String fixedDestinationSpotCode;

        if (TextUtils.isEmpty(destinationNode.spotCode())) {
            fixedDestinationId = destinationNode.nodeId();
            fixedDestinationSpotCode = null;
        } else {
            fixedDestinationId = null;
            fixedDestinationSpotCode = destinationNode.spotCode();
        }

        // A searchType of 0 takes the destination's zone for the time; every other value uses the
        // origin's.
        final String zoneId = searchType == 0 ? destinationNode.timezoneId() : originNode.timezoneId();

        final Disposable disposable = dataManager.getSearchOperationLog(
                fixedOriginId, fixedDestinationId, fixedOriginSpotCode, fixedDestinationSpotCode,
                searchType, departureTime, zoneId, token
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(operationLog -> {
                    // A null log is dropped without calling the view.
                    if (operationLog != null) {
                        getMvpView().logSearchOperation(operationLog);
                    }
                }, e -> Timber.e(e));

        disposables.add(disposable);
    }
}
