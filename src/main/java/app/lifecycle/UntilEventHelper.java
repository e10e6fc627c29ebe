package app.lifecycle;

import C8.e_2;
import C8.f_2;

import x8.c_2;

abstract class UntilEventHelper {

    // Pairs the mapped lifecycle event with later lifecycle events and keeps the matching ones
    static c_2 untilEvent(c_2 sharedLifecycle, e_2 correspondingEvents) {
        // sharedLifecycle is subscribed twice: once through z(1) and mapped, and once through
        // u(1).
        c_2 lifecycleWithoutInitial = sharedLifecycle.u(1);
        return c_2
                .d(
                        sharedLifecycle.z(1).l(correspondingEvents),
                        lifecycleWithoutInitial,
                        new f_2() {
                            @Override
                            public Boolean a(Object bindUntilEvent, Object lastLifecycle) {
                                // equals is called on the later lifecycle event, so that event
                                // must not be null.
                                return lastLifecycle.equals(bindUntilEvent);
                            }
                        })
                .r(LifecycleTransformers.outsideLifecycleHandler)
                .A(LifecycleTransformers.passThroughBoolean);
    }
}
