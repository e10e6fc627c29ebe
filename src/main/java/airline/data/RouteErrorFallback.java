/*
 * Shared, stateless function that maps any Throwable to a new empty ArrayList.
 * RouteRepository.findRoute uses INSTANCE so that a failed route query emits an empty list instead
 * of an error.
 */
package airline.data;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

final class RouteErrorFallback extends Lambda implements Function1 {
    public static final RouteErrorFallback INSTANCE;

    static {
        RouteErrorFallback routeErrorFallback = new RouteErrorFallback();
        INSTANCE = routeErrorFallback;
    }

    RouteErrorFallback() {
        super(1);
    }

    public final List toEmptyList(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new ArrayList();
    }

    @Override
    public Object invoke(Object p1) {
        return toEmptyList((Throwable) p1);
    }
}
