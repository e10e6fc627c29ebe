/*
 * Fetches the latest-version JSON once per start and logs the parsed LatestVersion. onStartCommand
 * disposes any earlier request, subscribes on the io scheduler and observes on the main thread.
 * onDestroy disposes whatever request is still running.
 */
package com.sysazo.transit.global.service;

import timber.log.Timber;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.sysazo.transit.global.TransitApplication;
import com.sysazo.transit.global.data.model.LatestVersion;

import app.transit.data.TransitDataRepository;

import app.util.DisposableUtils;
import app.util.ServiceUtils;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VersionCheckService extends Service {

	TransitDataRepository api;

	private Disposable subscription;

	public static Intent newIntent(final Context context) {
		return new Intent(context, VersionCheckService.class);
	}

	public static boolean isRunning(final Context context) {
		return ServiceUtils.isServiceRunning(context, VersionCheckService.class);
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

	@SuppressWarnings("ResultOfMethodCallIgnored")
	@Override
	public int onStartCommand(final Intent intent, final int flags, final int startId) {
		Timber.d("onStartCommand() called: intent = [%s], flags = [%s], startId = [%s]", intent, flags, startId);
		// Disposing before resubscribing keeps repeated starts from running overlapping fetches.
		DisposableUtils.dispose(subscription);
		subscription = api.fetchVersionJson()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(VersionCheckService::onVersionLoaded, VersionCheckService::onVersionError, this::stopSelf);
		return START_NOT_STICKY;
	}

	private static void onVersionError(final Throwable throwable) {
		Timber.e(throwable, throwable.getMessage());
	}

	/**
	 * Each emitted value is only logged; the result is not stored or passed on from here.
	 */
	private static void onVersionLoaded(LatestVersion latest) {
		Timber.d("onStartCommand: latest [%s]", latest);
	}
}
