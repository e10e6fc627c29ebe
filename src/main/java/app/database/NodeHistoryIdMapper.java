/*
 * Reads column 0 of each row as a String, giving the id values returned by the select-by-area
 * query of NodeHistoryQueriesImpl.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NodeHistoryIdMapper extends Lambda implements Function1 {
    public static final NodeHistoryIdMapper INSTANCE = new NodeHistoryIdMapper();

    NodeHistoryIdMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return mapRow((SqlCursor) obj);
    }

    public final String mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        String s = cursor.getString(0);
        // An id stored as SQL NULL makes this throw, so callers never receive a null entry.
        Intrinsics.checkNotNull(s);
        return s;
    }
}
