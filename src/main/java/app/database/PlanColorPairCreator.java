/*
 * Builds a SelectPlansByNodeAndColor from two strings; the shared instance is the two-argument
 * function that PlanColorMapper calls for each row.
 */
package app.database;

import app.db.row.SelectPlansByNodeAndColor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlanColorPairCreator extends Lambda implements Function2 {
    public static final PlanColorPairCreator INSTANCE = new PlanColorPairCreator();

    PlanColorPairCreator() {
        super(2);
    }

    public final SelectPlansByNodeAndColor create(String str, String plan_id) {
        // Only plan_id is checked; the first string may be null.
        Intrinsics.checkNotNullParameter(plan_id, "plan_id");
        return new SelectPlansByNodeAndColor(str, plan_id);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((String) obj, (String) obj2);
    }
}
