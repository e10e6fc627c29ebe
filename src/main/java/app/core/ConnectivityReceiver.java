package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Receives CONNECTIVITY_ACTION broadcasts and emits the network's info on networkChanges. Nothing is
 * emitted when there is no network info at all.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    private final PublishSubject<NetworkInfo> subject = PublishSubject.create();

    public final Observable<NetworkInfo> networkChanges = subject.hide();

    @Override
    public void onReceive(Context context, Intent intent) {
        // The changed network comes with the broadcast; without it, the active network is used.
        NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
        if (networkInfo == null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        }
        if (networkInfo != null) {
            subject.onNext(networkInfo);
        }
    }
}
