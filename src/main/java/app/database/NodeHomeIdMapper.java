/*
 * Reads column 0 of each row as a String, yielding the ids that the NodeHomeQueriesImpl
 * select-by-area query lists for an area.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NodeHomeIdMapper extends Lambda implements Function1 {
    public static final NodeHomeIdMapper INSTANCE = new NodeHomeIdMapper();

    NodeHomeIdMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return mapRow((SqlCursor) obj);
    }

    public final String mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        String s = cursor.getString(0);
        // A NULL id throws here, so the resulting list never holds null.
        Intrinsics.checkNotNull(s);
        return s;
    }
}
