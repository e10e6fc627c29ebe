/*
 * Collects disposables and disposes them as a group, and stays usable after disposeAll because a
 * fresh CompositeDisposable is created lazily on the next add.
 */
package com.sysazo.transit.global.util;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ReusableCompositeDisposable {

    private CompositeDisposable disposables;

    public void add(Disposable disposable) {
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }
        this.disposables.add(disposable);
    }

    public void disposeAll() {
        if (this.disposables != null) {
            this.disposables.dispose();
            // A disposed CompositeDisposable disposes anything added to it, so it is dropped here
            // and add builds a new one.
            this.disposables = null;
        }
    }

}
