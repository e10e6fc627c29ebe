/*
 * Stateless error handler that getNodeLabel in RailDataRepository hands to onErrorReturn through
 * INSTANCE. Any Throwable becomes an empty string, so the label stream emits "" instead of an
 * error.
 */
package airline.data;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

final class LabelErrorFallback extends Lambda implements Function1 {
    public static final LabelErrorFallback INSTANCE = new LabelErrorFallback();

    LabelErrorFallback() {
        super(1);
    }

    public final String onError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "";
    }

    @Override
    public Object invoke(Object obj) {
        return onError((Throwable) obj);
    }
}
