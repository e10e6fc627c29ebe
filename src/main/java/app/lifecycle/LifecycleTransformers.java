/*
 * Holds stateless Func1 instances for lifecycle binding: one turns an error into a completion
 * flag, one returns its Boolean input unchanged so it can act as a filter, and one maps any event
 * to a CancellationException error.
 */
package app.lifecycle;

import rx.exceptions.Exceptions;

import rx.functions.Func1;

import com.trello.rxlifecycle.OutsideLifecycleException;

import java.util.concurrent.CancellationException;

import rx.Observable;

abstract class LifecycleTransformers {

    // Shared Instances

    static final Func1<Throwable, Boolean> outsideLifecycleHandler = new Func1<Throwable, Boolean>() {
        @Override
        public Boolean call(Throwable throwable) {
            // An OutsideLifecycleException maps to true. Any other error is passed to Exceptions.propagate and
            // maps to false.
            if (throwable instanceof OutsideLifecycleException) {
                return true;
            } else {
                // Exceptions.propagate rethrows the error, wrapping it in a RuntimeException if it
                // is checked, so errors other than an OutsideLifecycleException escape instead of
                // producing false.
                Exceptions.propagate(throwable);
                return false;
            }
        }
    };

    static final Func1<Boolean, Boolean> passThroughBoolean = new Func1<Boolean, Boolean>() {
        @Override
        public Boolean call(Boolean shouldComplete) {
            return shouldComplete;
        }
    };

    static final Func1<Object, Observable<?>> cancelledFunction = new Func1<Object, Observable<?>>() {
        @Override
        public Observable<?> call(Object event) {
            return Observable.error(new CancellationException());
        }
    };
}
