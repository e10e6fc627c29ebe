/*
 * Builds a Route record from the ten values RouteMapper reads. invoke unboxes the numeric
 * arguments and casts the rest before calling createRouteRecord. RouteQueries uses the shared
 * INSTANCE as its default factory.
 */
package app.database;

import app.db.row.Route;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RouteRecordFactory extends Lambda implements Function10 {
    public static final RouteRecordFactory INSTANCE = new RouteRecordFactory();

    RouteRecordFactory() {
        super(10);
    }

    /**
     * The start, goal and destination node ids must be non-null, while deptNode, transType,
     * distance and busRouteId may be null.
     */
    public final Route createRouteRecord(String startNodeId, String goalNodeId, long sectionNo, long type, String deptNode, String transType, String destinationNodeId, long duration, Long distance, String busRouteId) {
        Intrinsics.checkNotNullParameter(startNodeId, "start_node_id_");
        Intrinsics.checkNotNullParameter(goalNodeId, "goal_node_id_");
        Intrinsics.checkNotNullParameter(destinationNodeId, "destination_node_id");
        return new Route(startNodeId, goalNodeId, sectionNo, type, deptNode, transType, destinationNodeId, duration, distance, busRouteId);
    }

    @Override
    public Object invoke(Object value, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7, Object value8, Object value9, Object value10) {
        // value3, value4 and value8 are unboxed with longValue, which throws if they are null,
        // while value9 stays a nullable Long.
        return createRouteRecord(
                (String) value,
                (String) value2,
                ((Number) value3).longValue(),
                ((Number) value4).longValue(),
                (String) value5,
                (String) value6,
                (String) value7,
                ((Number) value8).longValue(),
                (Long) value9,
                (String) value10
        );
    }
}
