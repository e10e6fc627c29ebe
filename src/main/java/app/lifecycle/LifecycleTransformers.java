package app.lifecycle;

import B8.a_2;

import C8.e_2;

import com.trello.rxlifecycle.OutsideLifecycleException;

import java.util.concurrent.CancellationException;

import x8.c_2;

abstract class LifecycleTransformers {

    // Shared Instances

    static final e_2<Throwable, Boolean> outsideLifecycleHandler = new e_2<Throwable, Boolean>() {
        @Override
        public Boolean h(Throwable throwable) {
            // An OutsideLifecycleException maps to true. Any other error is passed to a_2.c and
            // maps to false.
            if (throwable instanceof OutsideLifecycleException) {
                return true;
            } else {
                a_2.c(throwable);
                return false;
            }
        }
    };

    static final e_2<Boolean, Boolean> passThroughBoolean = new e_2<Boolean, Boolean>() {
        @Override
        public Boolean h(Boolean shouldComplete) {
            // Returns its input unchanged.
            return shouldComplete;
        }
    };

    static final e_2<Object, c_2<?>> cancelledFunction = new e_2<Object, c_2<?>>() {
        @Override
        public c_2<?> h(Object event) {
            // The event is ignored, and a new CancellationException is built on every call.
            return c_2.h(new CancellationException());
        }
    };
}
