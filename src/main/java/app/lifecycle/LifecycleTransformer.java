package app.lifecycle;

import rx.Observable;

/**
 * Contract for transformers that use a lifecycle that is described using a bound lifecycle
 * Observable.
 * <p>
 * These transformers signal completion of a chain of Observables when the lifecycle dispatches an
 * event.
 */
public interface LifecycleTransformer extends Observable.Transformer {
}
