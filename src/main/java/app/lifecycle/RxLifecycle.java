package app.lifecycle;

import rx.functions.Func1;

import com.trello.rxlifecycle.internal.Preconditions;

import rx.Observable;

/**
 * Utility class for binding Observables to a lifecycle.
 */
public abstract class RxLifecycle {

    /**
     * An event-agnostic transformer that returns Observables that continue to emit items emitted
     * from the source Observable until the provided lifecycle emits the event that triggers
     * completion.
     */
    public static LifecycleTransformer a(Observable lifecycle, Func1 correspondingEvents) {
        // The arguments are checked before lifecycle.share() is called. The transformer keeps the
        // result of share(), not lifecycle itself.
        Preconditions.checkNotNull(lifecycle, "lifecycle == null");
        Preconditions.checkNotNull(correspondingEvents, "correspondingEvents == null");
        return new UntilCorrespondingEventTransformer(lifecycle.share(), correspondingEvents);
    }

}
