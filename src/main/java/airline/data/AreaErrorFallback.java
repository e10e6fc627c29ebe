/*
 * Error fallback for findAirportsByArea: one shared, stateless instance maps any Throwable to a
 * new empty ArrayList, so each failed stream gets its own list. invoke casts its argument to
 * Throwable before delegating.
 */
package airline.data;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.function.Function1;

final class AreaErrorFallback extends Lambda implements Function1 {

    public static final AreaErrorFallback INSTANCE = new AreaErrorFallback();

    AreaErrorFallback() {
        super(1);
    }

    public final List onError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new ArrayList();
    }

    @Override
    public Object invoke(Object p1) {
        return onError((Throwable) p1);
    }

}
