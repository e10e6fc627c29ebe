/*
 * Decides where the launcher goes at startup and passes download progress and version details to
 * its view. Each public method checks for an attached view first, subscribes to a data manager
 * stream on the IO scheduler, handles results on the main thread and logs errors. Every
 * subscription joins one composite, which detachView disposes so that no callback reaches a view
 * that has gone.
 */
package com.sysazo.transit.global.ui.launcher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class LauncherPresenter extends BasePresenter<LauncherMvpView> {

    private final DataManager dataManager;
    /**
     * Collects every subscription the public methods create, so that they can all be cancelled
     * together.
     */
    private final ReusableCompositeDisposable disposables;

    public LauncherPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        disposables = new ReusableCompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing here keeps pending stream callbacks from calling getView after detach.
        disposables.disposeAll();
    }

    @Override
    public void attachView(LauncherMvpView mvpView) {
        super.attachView(mvpView);
    }

    public void observeProgress() {
        ensureViewAttached();
        Disposable sub = dataManager.getProgress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    // The pair's first value goes in as current and its second as max.
                    getView().showProgress(state.first, state.second);
                }, Timber::e);

        disposables.add(sub);
    }

    public void checkVersion() {
        ensureViewAttached();
        // blockingFirst waits on the calling thread until the selected-area stream emits its first
        // value.
        final String currentArea = dataManager.getSelectingArea().blockingFirst();
        Disposable sub = dataManager.getAdvertisingId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(advertisingId -> getView().showVersionDialog(advertisingId, currentArea))
                .subscribe(advertisingId -> {}, Timber::e);

        disposables.add(sub);
    }

    public void handleIntent(Intent intent) {
        // A null intent gives null extras and a null uri, which leads to the start screen once the
        // startup checks pass.
        final Bundle extras = intent == null ? null : intent.getExtras();
        final Uri uri = intent == null ? null : intent.getData();

        ensureViewAttached();
        Disposable sub = dataManager.getStartupState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(triplet -> {
                    Timber.d("switchActivity: onNext() triplet = [%s]", triplet);
                    // The checks run in order: a false first value shows maintenance, and an empty
                    // area shows the no-area screen. Only after both pass are the extras and then
                    // the uri examined. Extras take precedence, so the uri is ignored whenever
                    // extras exist.
                    if (!triplet.first) {
                        getView().showMaintenanceNotice();
                    } else if (TextUtils.isEmpty(triplet.second)) {
                        getView().showNoArea();
                    } else if (extras != null) {
                        final String updateAreas = extras.getString("UPDATE_AREA");
                        if (!TextUtils.isEmpty(updateAreas)) {
                            // Each comma-separated code is handled on its own, so more than one
                            // view can open. For example, with current area B, available areas A
                            // and B, and UPDATE_AREA "A,B": A matches an available area and opens
                            // area selection, then B equals the current area and shows it as
                            // updated.
                            final String[] areaArray = updateAreas.split(",");
                            Stream.of(areaArray)
                                    .forEach(updateArea -> {
                                        if (TextUtils.equals(triplet.second, updateArea)) {
                                            getView().showAreaUpdated(triplet.second);
                                        } else {
                                            Stream.of(triplet.third)
                                                    .filter(areaCode -> TextUtils.equals(areaCode, updateArea))
                                                    .findFirst()
                                                    .ifPresent(areaCode -> getView().openAreaSelection());
                                        }
                                    });
                        } else if (!TextUtils.isEmpty(extras.getString("NOTICE_URL"))) {
                            final String title = extras.getString("NOTICE_TITLE");
                            final String url = extras.getString("NOTICE_URL");
                            getView().openWebView(title, url);
                        } else {
                            getView().openStartScreen(triplet.second);
                        }
                    } else if (uri != null) {
                        // The uri is routed by host: webview and browser read the url query
                        // parameter, and any other host opens the start screen.
                        if ("webview".equals(uri.getHost())) {
                            final String title = uri.getQueryParameter("title");
                            final String url = uri.getQueryParameter("url");
                            getView().openWebView(title, url);
                        } else if ("browser".equals(uri.getHost())) {
                            final String url = uri.getQueryParameter("url");
                            getView().openBrowser(url);
                        } else {
                            getView().openStartScreen(triplet.second);
                        }
                    } else {
                        getView().openStartScreen(triplet.second);
                    }
                }, Timber::e);

        disposables.add(sub);
    }
}
