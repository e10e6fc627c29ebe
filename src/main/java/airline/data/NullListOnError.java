/*
 * Error fallback for findAirlineByCode that yields null rather than a list. applyNullOnError in
 * AirlineRepository turns that null into an empty list before onErrorReturn emits it.
 */
package airline.data;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.function.Function1;

import java.util.List;

final class NullListOnError extends Lambda implements Function1 {

    public static final NullListOnError INSTANCE = new NullListOnError();

    NullListOnError() {
        super(1);
    }

    public final List onError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return null;
    }

    @Override
    public Object invoke(Object p1) {
        return onError((Throwable) p1);
    }

}
