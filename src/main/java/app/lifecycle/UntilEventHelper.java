package app.lifecycle;

import rx.functions.Func1;
import rx.functions.Func2;

import rx.Observable;

abstract class UntilEventHelper {

    // Pairs the mapped lifecycle event with later lifecycle events and keeps the matching ones
    static Observable untilEvent(Observable sharedLifecycle, Func1 correspondingEvents) {
        // sharedLifecycle is subscribed twice: once through take(1) and mapped, and once through
        // skip(1).
        Observable lifecycleWithoutInitial = sharedLifecycle.skip(1);
        return Observable
                .combineLatest(
                        sharedLifecycle.take(1).map(correspondingEvents),
                        lifecycleWithoutInitial,
                        new Func2() {
                            @Override
                            public Boolean call(Object bindUntilEvent, Object lastLifecycle) {
                                // equals is called on the later lifecycle event, so that event
                                // must not be null.
                                return lastLifecycle.equals(bindUntilEvent);
                            }
                        })
                .onErrorReturn(LifecycleTransformers.outsideLifecycleHandler)
                .takeFirst(LifecycleTransformers.passThroughBoolean);
    }
}
