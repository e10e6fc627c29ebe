// Stand-in for com.squareup.sqldelight:rxjava2-extensions 1.5.5 (not served): Query as an Observable that re-emits the query
// whenever its results change, and the mapping operators. toObservable$default is the Kotlin default-argument bridge.
package com.squareup.sqldelight.runtime.rx;

import com.squareup.sqldelight.Query;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class RxQuery {
    private RxQuery() {
    }

    public static <T> Observable<Query<T>> toObservable(Query<T> query) {
        return toObservable(query, Schedulers.io());
    }

    public static <T> Observable<Query<T>> toObservable(Query<T> query, Scheduler scheduler) {
        return Observable.<Query<T>>create(emitter -> {
            QueryListenerAndDisposable<T> listenerAndDisposable = new QueryListenerAndDisposable<>(emitter, query);
            query.addListener(listenerAndDisposable);
            emitter.setDisposable(listenerAndDisposable);
            emitter.onNext(query);
        }).observeOn(scheduler);
    }

    public static <T> Observable<Query<T>> toObservable$default(Query<T> query, Scheduler scheduler, int mask, Object marker) {
        if ((mask & 1) != 0) {
            scheduler = Schedulers.io();
        }
        return toObservable(query, scheduler);
    }

    public static <T> Observable<T> mapToOne(Observable<Query<T>> observable) {
        return observable.map(Query::executeAsOne);
    }

    public static <T> Observable<T> mapToOneOrDefault(Observable<Query<T>> observable, T defaultValue) {
        return observable.map(query -> {
            T result = query.executeAsOneOrNull();
            return result != null ? result : defaultValue;
        });
    }

    public static <T> Observable<Optional<T>> mapToOptional(Observable<Query<T>> observable) {
        return observable.map(query -> Optional.ofNullable(query.executeAsOneOrNull()));
    }

    public static <T> Observable<List<T>> mapToList(Observable<Query<T>> observable) {
        return observable.map(Query::executeAsList);
    }

    private static final class QueryListenerAndDisposable<T> extends AtomicBoolean implements Query.Listener, Disposable {
        private final ObservableEmitter<Query<T>> emitter;
        private final Query<T> query;

        QueryListenerAndDisposable(ObservableEmitter<Query<T>> emitter, Query<T> query) {
            this.emitter = emitter;
            this.query = query;
        }

        @Override
        public void queryResultsChanged() {
            emitter.onNext(query);
        }

        @Override
        public boolean isDisposed() {
            return get();
        }

        @Override
        public void dispose() {
            if (compareAndSet(false, true)) {
                query.removeListener(this);
            }
        }
    }
}
