/*
 * Disposes a Disposable only when it is non-null and not yet disposed; null is ignored.
 */
package com.sysazo.transit.global.util;

import io.reactivex.disposables.Disposable;

public class RxUtil {

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
