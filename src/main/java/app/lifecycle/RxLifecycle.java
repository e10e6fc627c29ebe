package app.lifecycle;

import C8.e_2;

import D6.a_2;

import x8.c_2;

/**
 * Utility class for binding Observables to a lifecycle.
 */
public abstract class RxLifecycle {

    /**
     * An event-agnostic transformer that returns Observables that continue to emit items emitted
     * from the source Observable until the provided lifecycle emits the event that triggers
     * completion.
     */
    public static LifecycleTransformer a(c_2 lifecycle, e_2 correspondingEvents) {
        // The arguments are checked before lifecycle.t() is called. The transformer keeps the
        // result of t(), not lifecycle itself.
        a_2.a(lifecycle, "lifecycle == null");
        a_2.a(correspondingEvents, "correspondingEvents == null");
        return new UntilCorrespondingEventTransformer(lifecycle.t(), correspondingEvents);
    }

}
