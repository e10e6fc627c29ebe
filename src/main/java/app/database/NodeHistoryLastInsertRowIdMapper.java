/*
 * Reads column 0 as a Long for the SELECT last_insert_rowid() query built by
 * NodeHistoryQueriesImpl.selectAllSections. A single shared instance is enough because the mapper
 * keeps no state.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NodeHistoryLastInsertRowIdMapper extends Lambda implements Function1 {
    public static final NodeHistoryLastInsertRowIdMapper INSTANCE = new NodeHistoryLastInsertRowIdMapper();

    NodeHistoryLastInsertRowIdMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return mapRow((SqlCursor) obj);
    }

    public final Long mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Long l = cursor.getLong(0);
        // A NULL column throws rather than returning null.
        Intrinsics.checkNotNull(l);
        return l;
    }
}
