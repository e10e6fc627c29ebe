/*
 * Error handler for listRouteSegments. It replaces any Throwable from the rectangle query with a
 * new empty ArrayList, so a failure looks to subscribers like an area with no rows.
 */
package airline.data;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

final class NodeRangeErrorFallback extends Lambda implements Function1 {
    public static final NodeRangeErrorFallback INSTANCE = new NodeRangeErrorFallback();

    NodeRangeErrorFallback() {
        super(1);
    }

    public final List onError(Throwable it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new ArrayList();
    }

    @Override
    public Object invoke(Object obj) {
        return onError((Throwable) obj);
    }
}
