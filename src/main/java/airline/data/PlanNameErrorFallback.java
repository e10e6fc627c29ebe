/*
 * Error handler for getPlanName. Any Throwable, whether from the operation query or from
 * PlanIdExtractor, becomes "", the same value that is emitted for a plan that is not found.
 */
package airline.data;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

final class PlanNameErrorFallback extends Lambda implements Function1 {
    public static final PlanNameErrorFallback INSTANCE = new PlanNameErrorFallback();

    PlanNameErrorFallback() {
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
