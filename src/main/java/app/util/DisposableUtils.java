/*
 * Disposes the given subscription unless it is null or already disposed.
 */
package app.util;

import io.reactivex.disposables.Disposable;

public abstract class DisposableUtils {

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
