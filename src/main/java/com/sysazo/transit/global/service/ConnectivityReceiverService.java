/*
 * Relays network connectivity changes onto the app's RxBus for as long as the service runs.
 * onCreate registers a ConnectivityReceiver for CONNECTIVITY_ACTION broadcasts. onStartCommand
 * subscribes to the receiver's networkChanges stream on the main thread and posts each NetworkInfo
 * to repository. onDestroy disposes that subscription and unregisters the receiver. onStartCommand
 * depends on onCreate having created the receiver first.
 */
package com.sysazo.transit.global.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import com.sysazo.transit.global.TransitApplication;

import app.transit.data.TransitDataRepository;

import app.core.ConnectivityReceiver;
import app.util.DisposableUtils;
import app.util.RxBus;
import app.util.ServiceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ConnectivityReceiverService extends Service {

    RxBus repository;

    TransitDataRepository api;

    private ConnectivityReceiver connectivityReceiver;

    private Disposable subscription;

    /**
     * Builds the explicit intent that targets this service class.
     */
    public static Intent newIntent(final Context context) {
        return new Intent(context, ConnectivityReceiverService.class);
    }

    public static boolean isRunning(final Context context) {
        return ServiceUtils.isServiceRunning(context, ConnectivityReceiverService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TransitApplication.get(this).getComponent().inject(this);
        final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver();
        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // Dropping the old subscription before resubscribing leaves exactly one forwarder after
        // repeated starts.
        DisposableUtils.dispose(subscription);
        subscription = connectivityReceiver.networkChanges
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConnectivityChanged);
        return START_NOT_STICKY;
    }

    private void onConnectivityChanged(NetworkInfo networkInfo) {
        repository.post(networkInfo);
    }

    @Override
    public void onDestroy() {
        DisposableUtils.dispose(subscription);
        // Pairs with the registerReceiver call in onCreate and undoes the registration made for
        // this service instance.
        unregisterReceiver(connectivityReceiver);
        super.onDestroy();
    }
}
