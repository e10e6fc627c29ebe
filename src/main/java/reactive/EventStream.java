/*
 * Wraps an RxJava 1 Observable behind a small immutable API. Each operator returns a new
 * EventStream around the transformed observable, and nothing runs until subscribe is called.
 * subscribe bridges the RxJava 1 Subscription into an RxJava 2 Disposable, so that callers can
 * dispose it along with their other RxJava 2 resources.
 */
package reactive;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public final class EventStream<T> {

    private final Observable<T> observable;

    private EventStream(Observable<T> observable) {
        this.observable = observable;
    }

    public static <T> EventStream<T> from(Observable<T> observable) {
        return new EventStream<>(observable);
    }

    /**
     * Emits nothing until both streams have emitted at least once; after that it emits on each
     * emission from either stream, combining the latest value of each side.
     */
    public static <T1, T2, R> EventStream<R> combineLatest(EventStream<? extends T1> first, EventStream<? extends T2> second,
                                                           Func2<? super T1, ? super T2, ? extends R> combiner) {
        return new EventStream<>(Observable.combineLatest(first.observable, second.observable, combiner));
    }

    public <R> EventStream<R> map(Func1<? super T, ? extends R> func) {
        return new EventStream<>(observable.map(func));
    }

    /**
     * The action runs for each item before downstream code sees it, and only while something is
     * subscribed.
     */
    public EventStream<T> doOnNext(Action1<? super T> onNext) {
        return new EventStream<>(observable.doOnNext(onNext));
    }

    public Observable<T> toObservable() {
        return observable;
    }

    /**
     * Subscribing starts the stream now, with only an onNext handler; disposing the returned
     * Disposable unsubscribes the RxJava 1 subscription.
     */
    public Disposable subscribe(Action1<? super T> onNext) {
        Subscription subscription = observable.subscribe(onNext);
        return Disposables.fromAction(subscription::unsubscribe);
    }
}
