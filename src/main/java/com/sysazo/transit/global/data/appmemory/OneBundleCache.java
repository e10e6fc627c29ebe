/*
 * Hands one Bundle at a time from offerBundle to takeBundle through a capacity-one deque, copying
 * it on the way in and on the way out.
 */
package com.sysazo.transit.global.data.appmemory;

import android.os.Bundle;

import io.reactivex.Observable;

import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Bundleを1件だけ保持するキャッシュ。
 * 格納・取り出しはそれぞれ空き・格納を待ってブロックする。
 */
public class OneBundleCache {

    private final BlockingDeque<Bundle> bundleQueue = new LinkedBlockingDeque<>(1);

    public Observable<Boolean> offerBundle(Bundle bundle) {
        return Observable.fromCallable(() -> {
            // Bundle.clone is shallow, so later key changes in the caller's Bundle do not reach
            // the stored copy.
            final Bundle cloned = (Bundle) bundle.clone();
            try {
                bundleQueue.putFirst(cloned);
                return true;
            } catch (InterruptedException e) {
                // When interrupted, nothing is stored and false is emitted instead of an error.
                return false;
            }
        });
    }

    public Observable<Bundle> takeBundle() {
        return Observable.fromCallable(() -> {
            try {
                return (Bundle) bundleQueue.takeFirst().clone();
            } catch (InterruptedException e) {
                // An interrupted wait emits an empty Bundle rather than an error.
                return new Bundle();
            }
        });
    }

}
