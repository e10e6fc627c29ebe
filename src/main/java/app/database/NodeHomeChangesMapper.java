/*
 * Reads column 0 of a row as a Long. NodeHomeQueriesImpl.selectAllSpots uses it for the single
 * value of SELECT changes().
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NodeHomeChangesMapper extends Lambda implements Function1 {
    public static final NodeHomeChangesMapper INSTANCE = new NodeHomeChangesMapper();

    NodeHomeChangesMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return mapRow((SqlCursor) obj);
    }

    public final Long mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Long l = cursor.getLong(0);
        // A SQL NULL in the column throws instead of returning null.
        Intrinsics.checkNotNull(l);
        return l;
    }
}
