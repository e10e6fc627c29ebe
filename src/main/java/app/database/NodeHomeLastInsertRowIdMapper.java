/*
 * Reads column 0 as a Long for the SELECT last_insert_rowid() query of
 * NodeHomeQueriesImpl.selectAllAreas. It keeps no state, so one shared instance serves every
 * query.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NodeHomeLastInsertRowIdMapper extends Lambda implements Function1 {
    public static final NodeHomeLastInsertRowIdMapper INSTANCE = new NodeHomeLastInsertRowIdMapper();

    NodeHomeLastInsertRowIdMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return mapRow((SqlCursor) obj);
    }

    public final Long mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Long l = cursor.getLong(0);
        // Throws when the column is NULL rather than returning null.
        Intrinsics.checkNotNull(l);
        return l;
    }
}
