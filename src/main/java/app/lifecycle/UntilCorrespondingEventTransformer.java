/*
 * Applies takeUntil to a source Observable so that it stops emitting once the shared lifecycle
 * reaches the event that correspondingEvents maps its first lifecycle event to;
 * UntilEventHelper.untilEvent supplies that stop signal. equals and hashCode compare both fields,
 * so two transformers built from the same shared lifecycle and mapping function count as equal.
 */
package app.lifecycle;

import rx.functions.Func1;

import rx.Observable;

final class UntilCorrespondingEventTransformer implements LifecycleTransformer {

    final Observable sharedLifecycle;
    final Func1 correspondingEvents;

    public UntilCorrespondingEventTransformer(Observable sharedLifecycle, Func1 correspondingEvents) {
        this.sharedLifecycle = sharedLifecycle;
        this.correspondingEvents = correspondingEvents;
    }

    public Observable takeUntilEvent(Observable source) {
        // A new until-event Observable is built on each call, so each transformed source
        // subscribes to the shared lifecycle on its own.
        return source.takeUntil(UntilEventHelper.untilEvent(sharedLifecycle, correspondingEvents));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UntilCorrespondingEventTransformer that = (UntilCorrespondingEventTransformer) o;

        if (!sharedLifecycle.equals(that.sharedLifecycle)) {
            return false;
        }
        return correspondingEvents.equals(that.correspondingEvents);
    }

    @Override
    public Object call(Object o) {
        // The unchecked cast throws ClassCastException for input that is not a Observable.
        return takeUntilEvent((Observable) o);
    }

    @Override
    public int hashCode() {
        return 31 * sharedLifecycle.hashCode() + correspondingEvents.hashCode();
    }

    @Override
    public String toString() {
        return "UntilCorrespondingEventObservableTransformer{" +
                "sharedLifecycle=" + sharedLifecycle +
                ", correspondingEvents=" + correspondingEvents +
                '}';
    }
}
