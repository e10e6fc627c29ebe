/*
 * Drives a country selection screen: it turns repository data into StationItem rows and passes
 * downloads, deletions, restores and analytics events to an AreaSelectView. Most requests run on
 * the io scheduler and report on the main thread. They are kept in a DisposableManager that
 * detachView clears. The download started by startDownload is kept apart in pendingRequest, so it
 * can finish after the view is gone and then reports through the RxBus navigator. State shared
 * across calls is the cached areaItems list, the DataVersion last fetched by selectArea, and the
 * restoring flag. Most public entry points call ensureViewAttached first, so attachAreaView must
 * be called before them.
 */
package com.sysazo.transit.global.ui.areaselect;

import timber.log.Timber;
import com.annimon.stream.Stream;

import android.text.TextUtils;

import model.CountryDeletedEvent;
import model.CountrySelectedEvent;
import app.analytics.Country;
import app.analytics.WorldRegion;
import com.sysazo.transit.global.data.model.DataVersion;
import app.home.list.StationListAdapter.StationItem;
import app.injection.ResourceIds;
import app.transit.data.TransitDataRepository;
import app.util.Analytics;
import app.util.AnalyticsTracker;
import app.util.DisposableManager;
import app.util.DisposableUtils;
import app.util.PushMessaging;
import app.util.RxBus;
import com.sysazo.transit.global.util.Triplet;

import com.sysazo.transit.global.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import com.annimon.stream.Collectors;

import view.AreaSelectView;

/**
 * Extends the raw BasePresenter, so getView() returns Object and every view call casts to
 * AreaSelectView.
 */
public class AreaSelectPresenter extends BasePresenter {

    private final TransitDataRepository repository;
    private final DisposableManager disposables;

    /**
     * Cached rows reused across refreshAreaList calls; buildAreaList fills it once while it is
     * empty, afterwards only rewrites flags on the existing rows, and toggleHeader inserts or
     * removes row 0.
     */
    private List<StationItem> areaItems = new ArrayList<>();

    /**
     * DataVersion last delivered to selectArea; restoreAreaData writes this value back through
     * saveLocalVersion.
     */
    private DataVersion currentArea;
    /**
     * Set by restoreAreaData and cleared by showAreaInfo; while true, deleteAreaData returns
     * without doing anything.
     */
    private boolean restoring;

    /**
     * The running startDownload chain; it is not added to disposables, so detachView does not
     * cancel it, and each new startDownload disposes the previous one first.
     */
    private Disposable pendingRequest;

    public AreaSelectPresenter(TransitDataRepository r) {
        repository = r;
        disposables = new DisposableManager();
    }

    /**
     * Each factory passes a fixed view type number to StationItem; buildAreaList and toggleHeader
     * compare getViewType() against 1 and 3, the values createSectionItem and createHeaderItem
     * pass.
     */
    private StationItem createAreaItem(Country country, boolean isFavorite, boolean isDisabled, boolean isFlagged) {
        return new StationItem(country, isFavorite, isDisabled, isFlagged, 2, true);
    }

    private StationItem createDownloadItem(Country country, boolean isFlagged) {
        return new StationItem(country, true, true, isFlagged, 0, true);
    }

    private StationItem createUpdateItem(Country country, boolean isFlagged) {
        return new StationItem(country, true, false, isFlagged, 4, true);
    }

    private StationItem createHeaderItem() {
        return new StationItem(3);
    }

    private StationItem createSectionItem(int region) {
        return new StationItem(region, 1);
    }

    private StationItem createPlainItem(Country country) {
        return new StationItem(country, false, false, false, 2, true);
    }

    private void showAreaInfo(String code, DataVersion data) {
        // Clearing restoring here lets deleteAreaData work again after a restore.
        currentArea = data;
        restoring = false;

        ((AreaSelectView) getView()).showSnackbar(code);
    }

    /**
     * ログを出力します。
     */
    private static void logSelectError(Throwable e) {
        Timber.e(e, e.getMessage());
    }

    /**
     * ログを出力します。
     */
    private static void logDeleteNext(String code) {
        Timber.d("deleteAreaDataReal: onNext()");
    }

    /**
     * ログを出力します。
     */
    private static void logDeleteError(Throwable e) {
        Timber.e(e, e.getMessage());
    }

    /**
     * {@link #deleteAreaData(String)}の処理完了時に呼ばれます。
     * @param code {@link Country#getCode()}
     */
    private void onCountryDeleted(String code) {
        // Runs only after getDatabaseSignatures completes; if deletion fails, logDeleteError runs
        // instead and none of these events or the unsubscribe happen.
        AnalyticsTracker.logEvent(new CountryDeletedEvent(code));
        AnalyticsTracker.sendHit(new CountryDeletedEvent(code));

        observeCountryAction(
                Analytics.AnalyticsEvent.COUNTRY_DELETE,
                buildCountryKey(code)
        );

        // Reverses the subscribe done by clearSelvoNexFlag after a completed download, using the
        // same topic prefix plus the country code.
        PushMessaging.unsubscribeFromTopic("a_has_rail_map_" + code);
    }

    /**
     * Wraps the code in a one-entry map under COUNTRY_CODE and serializes it with
     * Analytics.toJsonString for use as the event parameter.
     */
    public String buildCountryKey(String code) {
        Map param = new HashMap<>();
        param.put(Analytics.AnalyticsExtra.COUNTRY_CODE, code);
        return Analytics.toJsonString(param);
    }

    /**
     * Message posted on navigator when a download ends with no view attached; the no-arg form
     * leaves hasResult false to mark a failure, and onAreaDownloaded sends the code with selected
     * true.
     */
    public static class AreaResult {
        boolean hasResult = false;
        String areaCode;
        boolean selected;

        public AreaResult() {

        }

        public AreaResult(String code, boolean selected) {
            hasResult = true;
            areaCode = code;
            this.selected = selected;
        }
    }

    /**
     * Package-private so AreaSelectPresenterBinder.injectNavigator can set it; only the
     * startDownload callbacks use it, and only when no view is attached.
     */
    RxBus navigator;

    /**
     * {@link #startDownload(StationItem, boolean, boolean)}の完了時に呼ばれます。
     * @param item {@link StationItem}
     */
    private void onAreaDownloaded(boolean clearNodeIds, StationItem item, String result) {
        // pendingRequest survives detachView, so this callback can fire after the view is gone;
        // the result is then posted on navigator instead of starting the activity.
        if (isViewAttached()) {
            // Node ids are cleared only for downloads started with resetRails true, as
            // downloadCurrentArea does, and only while a view is attached.
            if (clearNodeIds) {
                repository.clearNodeIds();
            }
            ((AreaSelectView) getView()).startMainActivity(item.getStation().getCode(), true);
        } else {
            navigator.post(new AreaResult(item.getStation().getCode(), true));
        }
    }

    /**
     * ログを出力します。
     * また、{@link #isViewAttached()}が真ならdismiss処理を、偽ならNavigatorへ結果を通知します。
     */
    private void onDownloadError(Throwable e) {
        Timber.e(e, e.getMessage());
        if (isViewAttached()) {
            ((AreaSelectView) getView()).hideProgress();
            ((AreaSelectView) getView()).hideProgress();
        } else {
            navigator.post(new AreaResult());
        }
    }

    /**
     * ダウンロードの完了時に呼ばれます。
     * @param item {@link StationItem}
     */
    private static void clearSelvoNexFlag(StationItem item) {
        // Runs on completion, after onNext; a failed download never subscribes to the topic.
        PushMessaging.subscribeToTopic("a_has_rail_map_" + item.getStation().getCode());
    }

    /**
     * プログレスを表示します。
     */
    private void showLoading(Disposable disposable) {
        ((AreaSelectView) getView()).showProgress();
    }

    /**
     * The Disposable argument is unused; it is there so the method fits doOnSubscribe's consumer.
     */
    private static void markItemLoading(StationItem item, Disposable s) {
        item.setLoading(true);
    }

    /**
     * {@link #startSelvoNexDownload(StationItem)}の処理終了時に呼ばれます。
     * @param item {@link StationItem}
     */
    private static void unmarkItemLoading(StationItem item) {
        item.setLoading(false);
    }

    /**
     * ログを出力します。
     */
    private static void logDownloadDone(String result) {
        Timber.d("Download done.");
    }

    /**
     * ログを出力します。
     * また、アイテムの一覧を更新します。
     */
    private void onDownloadFailed(Throwable throwable) {
        // Uses the view without a check; this chain is tracked in disposables, which detachView
        // clears.
        Timber.e(throwable, throwable.getMessage());
        ((AreaSelectView) getView()).hideProgress();
        ((AreaSelectView) getView()).onAreasLoaded(areaItems, false);
    }

    /**
     * ダウンロードの完了時に呼ばれます。
     * @param item {@link StationItem}
     */
    private static void clearSelvoNexFlagOnDownload(StationItem item) {
        PushMessaging.subscribeToTopic("a_has_rail_map_" + item.getStation().getCode());
    }

    /**
     * {@link #loadCurrentCountry(boolean)}の処理完了時に呼ばれます。
     * @param code {@link Country#getCode()}
     */
    private void handleSelectResult(boolean enabled, String code) {
        // TextUtils.isEmpty treats a null code like an empty one, so both send the user back.
        if (enabled && !TextUtils.isEmpty(code)) {
            ((AreaSelectView) getView()).startMainActivityFresh();
        } else {
            ((AreaSelectView) getView()).goBack();
        }
    }

    /**
     * ログを出力します。
     */
    private static void logFetchError(Throwable e) {
        Timber.e(e, e.getMessage());
    }

    /**
     * {@link #restoreAreaData(String)}の処理中に呼ばれます。
     */
    private static void logRestoreNext(String code) {
        Timber.d("restoreAreaData: onNext()");
    }

    /**
     * ログを出力します。
     */
    private static void logRestoreError(Throwable e) {
        Timber.e(e, e.getMessage());
    }

    /**
     * 地図ダウンロードのアクションを表示します。
     * @param country {@link Country#getCode()}
     * @param adId 広告ID
     */
    private void showDownloadAction(String country, String adId) {
        ((AreaSelectView) getView()).trackEvent(
                adId,
                Analytics.AnalyticsEvent.DOWNLOAD_MAP,
                country
        );
    }

    /**
     * No-op onNext; the work for each ad id is done earlier, in doOnNext.
     */
    private static void ignoreResult(String result) {

    }

    /**
     * 国単位のアクションを通知します。
     * @param ev {@link Analytics.AnalyticsEvent}
     * @param currentCountryCode 選択中の国コード
     * @param param 各種パラメータ
     * @param adId 広告ID
     */
    private void showCountryDialog(Analytics.AnalyticsEvent ev, String currentCountryCode, String param, String adId) {
        ((AreaSelectView) getView()).trackEventWithAction(adId, ev, currentCountryCode, param);
    }

    private static void ignoreCountryResult(String result) {
    }

    /**
     * ログを出力します。
     */
    private static void logDataStatusEnd(List<?> list) {
        Timber.d("getDataStatus: end.");
    }

    /**
     * ログを出力します。
     */
    private static void logDataStatusError(Throwable e) {
        Timber.e(e, e.getMessage());
    }

    /**
     * ログを出力します。
     */
    private static void logListError(Throwable e) {
        Timber.e(e, e.getMessage());
    }

    /**
     * downloads holds one Triplet per downloaded country: first is its code, second sets disabled,
     * third sets flagged; when codes repeat, only the first match counts.
     */
    private void buildAreaList(boolean enableHeader, List<Triplet<String, Boolean, Boolean>> downloads) {
        // First build: a downloaded-areas section at index 0, then each region's section and its
        // countries, plus an extra row in the top section for each downloaded country.
        if (areaItems.isEmpty()) {
            areaItems.add(createSectionItem(ResourceIds.downloadedAreasTitle));
            // Next slot in the top section; every inserted row advances it. Example: A favorite
            // goes to 1 (pos 2), B disabled goes to 1 ahead of A (pos 3), C favorite goes to 3,
            // giving section, B, A, C.
            int downloadPos = 1;
            for (WorldRegion region : WorldRegion.values()) {
                areaItems.add(createSectionItem(region.getCode()));
                for (Country country : region.getCountries()) {
                    boolean isFavorite = false, isDisabled = false, isFlagged = false;
                    for (Triplet<String, Boolean, Boolean> downloaded : downloads) {
                        if (TextUtils.equals(country.getCode(), downloaded.first)) {
                            isDisabled = downloaded.second;
                            isFlagged = downloaded.third;
                            isFavorite = true;
                            break;
                        }
                    }

                    areaItems.add(createAreaItem(country, isFavorite, isDisabled, isFlagged));

                    // Disabled rows always go straight under the section title, so the one seen
                    // last ends up first.
                    if (isDisabled) {
                        areaItems.add(1, createDownloadItem(country, isFlagged));
                    } else if (isFavorite) {
                        areaItems.add(downloadPos, createUpdateItem(country, isFlagged));
                    } else {
                        // Countries not downloaded get only their region row and do not advance
                        // downloadPos.
                        continue;
                    }

                    downloadPos++;
                }
            }
        } else {
            // Later builds add and remove no rows; every row that is not a section or header,
            // including the extra top-section rows, is reset and then flagged again from
            // downloads, so a header added by toggleHeader stays.
            for (StationItem item : areaItems) {
                // セクション行とヘッダー行は対象外
                if (item.getViewType() == 1
                        || item.getViewType() == 3) {
                    continue;
                }

                item.setFavorite(false);
                item.setDisabled(false);
                item.setFlagged(false);

                for (Triplet<String, Boolean, Boolean> downloaded : downloads) {
                    if (TextUtils.equals(item.getStation().getCode(), downloaded.first)) {
                        item.setFavorite(true);
                        item.setDisabled(downloaded.second);
                        item.setFlagged(downloaded.third);
                        break;
                    }
                }
            }
        }

        ((AreaSelectView) getView()).onAreasLoaded(areaItems, enableHeader);
    }

    public void attachAreaView(AreaSelectView view) {
        super.attachView(view);
    }

    /**
     * 現在選択中の国をダウンロードします。
     */
    public void downloadCurrentArea() {
        // blockingFirst holds the calling thread until the repository emits the selected code.
        String code = repository.getSelectingArea().blockingFirst();
        AnalyticsTracker.logEvent(new CountrySelectedEvent(code));
        // Download row for the selected country with update mode and resetRails both on, so a
        // successful download clears node ids before starting the main activity.
        startDownload(createDownloadItem(Country.fromCode(code), true), true, true);
    }

    /**
     * 選択された国のローカルデータの状態を取得して表示します。
     * @param code {@link Country#getCode()}
     */
    public void selectArea(String code) {
        ensureViewAttached();

        // Only success touches the view; an error is just logged and currentArea keeps its earlier
        // value.
        Disposable disposable = repository
                .fetchDataVersion(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> showAreaInfo(code, data),
                        AreaSelectPresenter::logSelectError);

        disposables.add(disposable);
    }

    public void deleteAreaData(String code) {
        ensureViewAttached();

        // A restore in progress blocks deletion until selectArea runs again and clears restoring.
        if (restoring) {
            return;
        }

        // onNext values are only logged; onCountryDeleted runs once on completion and never after
        // an error.
        Disposable disposable = repository
                .getDatabaseSignatures(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        AreaSelectPresenter::logDeleteNext,
                        AreaSelectPresenter::logDeleteError,
                        () -> onCountryDeleted(code));

        disposables.add(disposable);
    }

    /**
     * 国ダウンロード。
     * @param item {@link StationItem}
     */
    public void downloadArea(StationItem item, boolean updateMode) {
        // resetRails is false here, so this path never clears node ids.
        startDownload(item, updateMode, false);
    }

    /**
     * 国ダウンロード。
     * @param item {@link StationItem}
     */
    public void startDownload(StationItem item, boolean updateMode, boolean resetRails) {
        ensureViewAttached();

        // Cancelling the earlier request leaves at most one startDownload chain running.
        DisposableUtils.dispose(pendingRequest);

        // showLoading runs when the chain is subscribed, before the io work, and the callbacks
        // come back on the main thread.
        pendingRequest = repository
                .syncPackageVersionsByCountry(item.getStation().getCode(), updateMode, resetRails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .subscribe(
                        result -> onAreaDownloaded(resetRails, item, result),
                        this::onDownloadError,
                        () -> clearSelvoNexFlag(item));
    }

    public void startSelvoNexDownload(StationItem item) {
        ensureViewAttached();

        // Unlike startDownload, these chains go into disposables, and several can run at once, one
        // per item; the item's loading flag is set on subscribe and cleared by doOnTerminate on
        // completion or error.
        Disposable disposable = repository
                .syncPackageVersionsByCountry(item.getStation().getCode(), true, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(s -> markItemLoading(item, s))
                .doOnTerminate(() -> unmarkItemLoading(item))
                .subscribe(
                        AreaSelectPresenter::logDownloadDone,
                        this::onDownloadFailed,
                        () -> clearSelvoNexFlagOnDownload(item)
                );
        disposables.add(disposable);
    }

    @Override
    public void detachView() {
        // Clears the view first, then disposes every tracked chain; pendingRequest is not among
        // them.
        super.detachView();
        disposables.clear();
    }

    public void loadCurrentCountry(boolean enabled) {
        ensureViewAttached();

        // No schedulers are set, so handleSelectResult runs on whatever thread getSelectingArea
        // emits on.
        Disposable disposable = repository
                .getSelectingArea()
                .subscribe(
                        code -> handleSelectResult(enabled, code),
                        AreaSelectPresenter::logFetchError);

        disposables.add(disposable);
    }

    public void restoreAreaData(String code) {
        ensureViewAttached();

        // Set before the save starts and not cleared when it ends; only showAreaInfo clears it.
        restoring = true;
        Disposable disposable = repository
                .saveLocalVersion(currentArea)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        AreaSelectPresenter::logRestoreNext,
                        AreaSelectPresenter::logRestoreError);

        disposables.add(disposable);
    }

    public void fetchDownloadStatus() {
        // The code is read once before subscribing, so every emitted ad id is reported with that
        // same code.
        String code = repository.getSelectingArea().blockingFirst();
        Disposable disposable = repository
                .getAdvertisingId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(adId -> showDownloadAction(code, adId))
                .subscribe(AreaSelectPresenter::ignoreResult, Timber::e);

        disposables.add(disposable);
    }

    public void observeCountryAction(final Analytics.AnalyticsEvent ev, final String param) {
        // Captured once here; showCountryDialog pairs this code with each ad id the repository
        // emits.
        String currentCountryCode = repository.getSelectingArea().blockingFirst();
        Disposable disposable = repository
                .getAdvertisingId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(adId -> showCountryDialog(ev, currentCountryCode, param, adId))
                .subscribe(AreaSelectPresenter::ignoreCountryResult, Timber::e);

        disposables.add(disposable);
    }

    public void toggleHeader(boolean enable) {
        // With no cached rows, as before the first refreshAreaList, there is nothing to toggle and
        // the view is not updated.
        if (areaItems == null || areaItems.isEmpty()) {
            return;
        }

        // Checks row 0, so repeated calls with the same flag add at most one header and remove
        // only a header.
        if (enable && areaItems.get(0).getViewType() != 3) {
            areaItems.add(0, createHeaderItem());
        } else if (!enable && areaItems.get(0).getViewType() == 3) {
            areaItems.remove(0);
        }

        // Guarded because this method does not call ensureViewAttached.
        if (isViewAttached()) {
            ((AreaSelectView) getView()).onAreasLoaded(areaItems, false);
        }
    }

    public void loadAreaList() {
        ensureViewAttached();

        // Starts loadRouteVersions on io only to log its outcome; the result is discarded and does
        // not feed the list below.
        Disposable disposable = repository
                .loadRouteVersions(false)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        AreaSelectPresenter::logDataStatusEnd,
                        AreaSelectPresenter::logDataStatusError);
        disposables.add(disposable);

        // A fresh list of region sections and plain rows, shown at once; it is not stored in
        // areaItems, so the next refreshAreaList still builds the full list from scratch.
        List<StationItem> items = new ArrayList<>();
        for (WorldRegion region : WorldRegion.values()) {
            items.add(createSectionItem(region.getCode()));

            items.addAll(Stream.of(region.getCountries())
                    .map(c -> createPlainItem(c))
                    .collect(Collectors.toList()));
        }
        ((AreaSelectView) getView()).onAreasLoaded(items, false);
    }

    public void refreshAreaList(boolean enableHeader) {
        ensureViewAttached();

        // Blocks for the privacy flag; without acceptance the walkthrough opens and no list is
        // loaded.
        boolean accepted = repository.isPrivacyAccepted().blockingFirst();
        if (!accepted) {
            ((AreaSelectView) getView()).openWalkThrough();
            return;
        }

        // enableHeader goes both to loadRouteVersions and, through buildAreaList, to
        // onAreasLoaded.
        Disposable disposable = repository
                .loadRouteVersions(enableHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        downloads -> buildAreaList(enableHeader, downloads),
                        AreaSelectPresenter::logListError);

        disposables.add(disposable);
    }

}
