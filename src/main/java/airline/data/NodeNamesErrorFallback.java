/*
 * Error handler for getNodeNames, reached through applyPlanCostFallback. Any Throwable becomes "",
 * which is the same value getNodeNames emits when its query returns no row.
 */
package airline.data;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

final class NodeNamesErrorFallback extends Lambda implements Function1 {
    public static final NodeNamesErrorFallback INSTANCE = new NodeNamesErrorFallback();

    NodeNamesErrorFallback() {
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
