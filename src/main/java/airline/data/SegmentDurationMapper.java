/*
 * Rewrites the PlanStop list from getPlanSegments so that each stop carries the following stop's
 * getTime value and the last stop carries 0. Plan ID, sequence and node ID are copied unchanged
 * into new PlanStop objects, so the input rows are not altered.
 */
package airline.data;

import kotlin.collections.CollectionsKt;
import app.db.row.PlanStop;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class SegmentDurationMapper extends Lambda implements Function1 {
    public static final SegmentDurationMapper INSTANCE = new SegmentDurationMapper();

    SegmentDurationMapper() {
        super(1);
    }

    public final List chainDurations(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        List result = new ArrayList();
        int index = 0;

        for (Iterator iterator = list.iterator(); iterator.hasNext(); ++index) {
            Object item = iterator.next();
            // Guards the int counter against wrapping negative on a list with more than
            // Integer.MAX_VALUE items.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            PlanStop stop = (PlanStop) item;
            // each stop takes the time of the following stop; the last one gets 0
            long duration = index < list.size() - 1 ? ((PlanStop) list.get(index + 1)).getTime() : 0L;
            // Stops with times [10, 20, 30] come out as [20, 30, 0]; a single stop gets 0, and an
            // empty list stays empty.
            PlanStop updated = new PlanStop(
                    stop.getPlanId(),
                    stop.getSeq(),
                    stop.getNodeId(),
                    duration);
            result.add(updated);
        }

        // Returns a copy made by toList rather than the working list.
        return CollectionsKt.toList(result);
    }

    @Override
    public Object invoke(Object obj) {
        return this.chainDurations((List) obj);
    }
}
