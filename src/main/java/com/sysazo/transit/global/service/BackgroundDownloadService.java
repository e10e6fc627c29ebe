/*
 * Runs one background sync pass, and only while the device is connected over Wi-Fi. onStartCommand
 * reads the selected area and loads the route-version list. For each entry whose third flag is
 * set, it syncs package versions for that entry's id. Then it loads map data for the entry that
 * matches the selected area, and syncs the database and routes for every other enabled entry.
 * Network work is subscribed on the io scheduler and observed on the main thread. The service
 * stops itself once the list arrives or an error occurs, and onDestroy disposes the outer
 * subscription.
 */
package com.sysazo.transit.global.service;

import timber.log.Timber;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import com.sysazo.transit.global.TransitApplication;

import app.transit.data.TransitDataRepository;

import app.util.DisposableUtils;
import app.util.RxBus;
import com.sysazo.transit.global.util.Triplet;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BackgroundDownloadService extends Service {

	RxBus repository;

	TransitDataRepository api;

	private Disposable subscription;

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
		DisposableUtils.dispose(subscription);
		super.onDestroy();
	}

	@Override
	public int onStartCommand(final Intent intent, final int flags, final int startId) {
		final ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		@SuppressWarnings("deprecation") final NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// A null NetworkInfo means there is no active network. An active mobile connection fails
		// the TYPE_WIFI test, so in both cases the service stops at once without loading anything.
		if (networkInfo == null
				|| networkInfo.getType() != ConnectivityManager.TYPE_WIFI
				|| !NetworkInfo.State.CONNECTED.equals(networkInfo.getState())) {
			stopSelf();
			return START_NOT_STICKY;
		}

		// blockingFirst waits on the calling thread until getSelectingArea emits, so areaId is
		// fixed before any download starts.
		String areaId = api.getSelectingArea().blockingFirst();
		// Disposing the previous outer subscription keeps a repeated start from running two
		// version loads at once.
		DisposableUtils.dispose(subscription);
		subscription = api.loadRouteVersions(true)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(results -> downloadEnabledItems(areaId, results))
				.subscribe(this::stopAfterDownloads, this::stopOnError);

		return START_NOT_STICKY;
	}

	private void stopAfterDownloads(List<Triplet<String, Boolean, Boolean>> results) {
		// This runs right after downloadEnabledItems has started the per-item requests, not after
		// they finish. Their Disposables are not kept, so onDestroy does not reach them.
		stopSelf();
	}

	private void stopOnError(Throwable error) {
		Timber.e(error, error.getMessage());
		stopSelf();
	}

	private void downloadEnabledItems(String areaId, List<Triplet<String, Boolean, Boolean>> results) {
		for (Triplet<String, Boolean, Boolean> triplet : results) {
			if (!triplet.third) {
				continue;
			}

			api.syncPackageVersionsByCountry(triplet.first, true, true)
					.subscribeOn(Schedulers.io())
					.doOnNext(s -> downloadFile(triplet, areaId, s))
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(BackgroundDownloadService::onFileDownloaded, BackgroundDownloadService::logFileError);
		}
	}

	private static void logFileError(Throwable throwable) {
		Timber.e(throwable, throwable.getMessage());
	}

	private static void onFileDownloaded(String s) {
	}

	private void downloadFile(Triplet<String, Boolean, Boolean> triplet, String areaId, String countryId) {
		if (triplet.first.equals(areaId)) {
			api.loadMapData(triplet.first)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(BackgroundDownloadService::handleDownloadResult, BackgroundDownloadService::logDownloadError);
		} else {
			api.syncDatabaseAndRoutes(triplet.first)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(BackgroundDownloadService::onDownloadSuccess, BackgroundDownloadService::logRefreshError);
		}
	}

	private static void logRefreshError(Throwable throwable) {
		Timber.e(throwable, throwable.getMessage());
	}

	private static void onDownloadSuccess(String s) {
	}

	private static void logDownloadError(Throwable throwable) {
		Timber.e(throwable, throwable.getMessage());
	}

	private static void handleDownloadResult(androidx.core.util.Pair result) {
	}
}
