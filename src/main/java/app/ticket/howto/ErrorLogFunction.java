package app.ticket.howto;

import timber.log.Timber;
import kotlin.Unit;

import app.function.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;


/**
 * Used as the onError handler for event loading. The super arguments only describe the referenced
 * method, and invoke calls Timber.e.
 */
final class ErrorLogFunction extends FunctionReferenceImpl implements Function1 {
    public static final ErrorLogFunction INSTANCE = new ErrorLogFunction();

    ErrorLogFunction() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        logError((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable th) {
        Timber.e(th);
    }
}
