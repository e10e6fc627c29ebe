/*
 * Collects Rx subscriptions in a CompositeDisposable created on the first add. clear disposes them
 * all and drops the container, so a later add starts a fresh one instead of landing in a disposed
 * composite.
 */
package app.util;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableManager {
    private CompositeDisposable disposables;

    public void add(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void clear() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }
}
