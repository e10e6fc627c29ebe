/*
 * Shared Function1 whose invoke casts its argument to String, discards it and returns Unit,
 * serving as a do-nothing onNext handler.
 */
package app.ticket.howto;

import kotlin.Unit;

import app.function.Function1;

import kotlin.jvm.internal.Lambda;

final class NoOpNameFunction extends Lambda implements Function1 {
    public static final NoOpNameFunction INSTANCE = new NoOpNameFunction();

    NoOpNameFunction() {
        super(1);
    }

    public final void handleName(String str) {
        // The value is intentionally ignored.
    }

    @Override
    public Object invoke(Object obj) {
        handleName((String) obj);
        return Unit.INSTANCE;
    }
}
