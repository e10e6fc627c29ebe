/*
 * Reads column 0 of a row as a Long. NodeHistoryQueriesImpl.selectAllRoutes uses it for the single
 * value that SELECT changes() returns.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NodeHistoryChangesMapper extends Lambda implements Function1 {
    public static final NodeHistoryChangesMapper INSTANCE = new NodeHistoryChangesMapper();

    NodeHistoryChangesMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return mapRow((SqlCursor) obj);
    }

    public final Long mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Long l = cursor.getLong(0);
        // Throws when the column is SQL NULL instead of returning null.
        Intrinsics.checkNotNull(l);
        return l;
    }
}
