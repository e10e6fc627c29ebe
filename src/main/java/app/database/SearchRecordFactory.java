/*
 * Builds a SelectByArea record from the seven values SelectByAreaRowMapper reads.
 * SearchHistoryQueries uses the shared INSTANCE as the default mapper for its select-by-area
 * query.
 */
package app.database;

import app.db.row.SelectByArea;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SearchRecordFactory extends Lambda implements Function7 {
    public static final SearchRecordFactory INSTANCE = new SearchRecordFactory();

    SearchRecordFactory() {
        super(7);
    }

    /**
     * The node ids and datetime must be non-null, while both spot codes may be null.
     */
    public final SelectByArea createSearchRecord(long id, String startNodeId, String goalNodeId, String startSpotCode, String goalSpotCode, long basis, String datetime) {
        Intrinsics.checkNotNullParameter(startNodeId, "start_node_id");
        Intrinsics.checkNotNullParameter(goalNodeId, "goal_node_id");
        Intrinsics.checkNotNullParameter(datetime, "datetime");
        return new SelectByArea(id, startNodeId, goalNodeId, startSpotCode, goalSpotCode, basis, datetime);
    }

    @Override
    public Object invoke(Object value, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7) {
        // id and basis arrive boxed and are unboxed with longValue; the strings are cast in place.
        return createSearchRecord(
                ((Number) value).longValue(),
                (String) value2,
                (String) value3,
                (String) value4,
                (String) value5,
                ((Number) value6).longValue(),
                (String) value7
        );
    }
}
