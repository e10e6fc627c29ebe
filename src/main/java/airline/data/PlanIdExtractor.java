/*
 * Maps one SelectColor row to its getColor string for getPlanName's map step. With the stream's
 * default SelectColor(""), a plan that is not found comes out as "".
 */
package airline.data;

import app.db.row.SelectColor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

final class PlanIdExtractor extends Lambda implements Function1 {
    public static final PlanIdExtractor INSTANCE = new PlanIdExtractor();

    PlanIdExtractor() {
        super(1);
    }

    public final String extractPlanId(SelectColor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getColor();
    }

    @Override
    public Object invoke(Object obj) {
        return extractPlanId((SelectColor) obj);
    }
}
