package app.lifecycle;

import C8.e_2;

import x8.c_2;

final class UntilCorrespondingEventTransformer implements LifecycleTransformer {

    final c_2 sharedLifecycle;
    final e_2 correspondingEvents;

    public UntilCorrespondingEventTransformer(c_2 sharedLifecycle, e_2 correspondingEvents) {
        this.sharedLifecycle = sharedLifecycle;
        this.correspondingEvents = correspondingEvents;
    }

    public c_2 takeUntilEvent(c_2 source) {
        return source.B(UntilEventHelper.untilEvent(sharedLifecycle, correspondingEvents));
    }

    @Override
    public boolean equals(Object o) {
        // Equality requires an equal shared lifecycle and equal mapping, so it depends on those
        // objects' own equals.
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
    public Object h(Object o) {
        // The unchecked cast throws ClassCastException for input that is not a c_2.
        return takeUntilEvent((c_2) o);
    }

    @Override
    public int hashCode() {
        // Matches equals. For example, hashes 2 and 5 give 31*2+5 = 67, and overflow wraps
        // silently.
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
