/*
 * Downloads flight data once per start. onStartCommand disposes any earlier request, then
 * subscribes to loadFlightVersion(true) on the io scheduler with results observed on the main
 * thread; each emitted value is only logged. onDestroy disposes the subscription, so a download
 * still running when the service is stopped from outside is cancelled.
 */
package com.sysazo.transit.global.service;

import timber.log.Timber;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.sysazo.transit.global.TransitApplication;

import app.transit.data.TransitDataRepository;

import app.util.DisposableUtils;
import app.util.ServiceUtils;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FlightDataDownloadService extends Service {

    TransitDataRepository api;

    private Disposable subscription;

    /**
     * Builds the explicit intent that targets this service class.
     */
    public static Intent newIntent(final Context context) {
        return new Intent(context, FlightDataDownloadService.class);
    }

    public static boolean isRunning(final Context context) {
        return ServiceUtils.isServiceRunning(context, FlightDataDownloadService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TransitApplication.get(this).getComponent().inject(this);
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy() called: ");
        DisposableUtils.dispose(subscription);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        Timber.d("onStartCommand() called: intent = [%s], flags = [%s], startId = [%s]", intent, flags, startId);
        // Disposing first means a second start abandons the earlier download instead of running
        // two in parallel.
        DisposableUtils.dispose(subscription);
        // stopSelf runs on completion. After an error onDownloadError runs, and then
        // the service stops as well.
        subscription = api.loadFlightVersion(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FlightDataDownloadService::onDownloadSuccess, throwable -> {
                    onDownloadError(throwable);
                    stopSelf();
                }, this::stopSelf);
        return START_NOT_STICKY;
    }

    /**
     * Emitted values are only logged and nothing is stored, so the service keeps no download
     * result.
     */
    private static void onDownloadSuccess(final String s) {
        Timber.d("flight data download success.");
    }

    private static void onDownloadError(final Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }
}
