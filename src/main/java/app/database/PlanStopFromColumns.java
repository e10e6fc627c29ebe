/*
 * Builds a PlanStop from plan id, long, node id and long; invoke unboxes the two Number arguments
 * before calling create.
 */
package app.database;

import app.db.row.PlanStop;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlanStopFromColumns extends Lambda implements Function4 {
    public static final PlanStopFromColumns INSTANCE = new PlanStopFromColumns();

    PlanStopFromColumns() {
        super(4);
    }

    public final PlanStop create(String plan_id_, long j, String node_id, long j2) {
        Intrinsics.checkNotNullParameter(plan_id_, "plan_id_");
        // Both string ids must be non-null; the longs are primitives here and cannot be null.
        Intrinsics.checkNotNullParameter(node_id, "node_id");
        return new PlanStop(plan_id_, j, node_id, j2);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return create((String) obj, ((Number) obj2).longValue(), (String) obj3, ((Number) obj4).longValue());
    }
}
