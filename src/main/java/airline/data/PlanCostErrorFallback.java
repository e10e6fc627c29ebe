/*
 * Error handler for getPlanNodeCost, reached through applyTicketFallback. Any Throwable becomes
 * 0L, the same default emitted when the query finds no row, so the two cases cannot be told apart.
 */
package airline.data;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

final class PlanCostErrorFallback extends Lambda implements Function1 {
    public static final PlanCostErrorFallback INSTANCE = new PlanCostErrorFallback();

    PlanCostErrorFallback() {
        super(1);
    }

    public final Long onError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return 0L;
    }

    @Override
    public Object invoke(Object obj) {
        return onError((Throwable) obj);
    }
}
