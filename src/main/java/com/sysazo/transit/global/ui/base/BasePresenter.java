/*
 * Keeps one view reference between attachView and detachView. isViewAttached tests it for null.
 * ensureViewAttached, also reachable as checkViewAttached, throws MvpViewNotAttachedException when
 * no view is set, and subclasses use it to guard their requests.
 */
package com.sysazo.transit.global.ui.base;

import timber.log.Timber;


/**
 * Base presenter that keeps a reference to the attached view, which
 * subclasses can access by calling getView().
 */
public abstract class BasePresenter<V> {

    private V mvpView;

    /**
     * A second call replaces the earlier view without detaching it.
     */
    public void attachView(V mvpView) {
        Timber.d("attachView() called: mvpView = [%s], this = [%s]", mvpView, this);
        this.mvpView = mvpView;
    }

    public void ensureViewAttached() {
        if (!isViewAttached()) {
            throw new MvpViewNotAttachedException();
        }
    }

    public void checkViewAttached() {
        ensureViewAttached();
    }

    public void detachView() {
        Timber.d("detachView() called: mvpView = [%s], this = [%s]", mvpView, this);
        // After this, getView and getMvpView return null until attachView is called again.
        mvpView = null;
    }

    public V getView() {
        return mvpView;
    }

    public V getMvpView() {
        return mvpView;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" +
                    " requesting data to the Presenter");
        }
    }
}
