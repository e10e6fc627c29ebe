package com.sysazo.transit.global.ui.help;

import timber.log.Timber;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;


/**
 * Stateless reference to Timber.e(Throwable); one shared instance serves every subscription.
 */
final class ErrorLogCallback extends FunctionReferenceImpl implements Function1 {
    public static final ErrorLogCallback INSTANCE = new ErrorLogCallback();

    ErrorLogCallback() {
        // Arity, owner, name and JVM signature describe Timber.e for Kotlin reflection.
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        Timber.e(error);
    }
}
