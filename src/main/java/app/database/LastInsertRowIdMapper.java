/*
 * Stateless row mapper that reads column 0 of a cursor row as a non-null Long.
 * SearchHistoryQueries uses the shared INSTANCE for its SELECT last_insert_rowid() query.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LastInsertRowIdMapper extends Lambda implements Function1 {
    public static final LastInsertRowIdMapper INSTANCE = new LastInsertRowIdMapper();

    LastInsertRowIdMapper() {
        super(1);
    }

    public final Long mapLastInsertRowId(SqlCursor sqlCursor) {
        Intrinsics.checkNotNullParameter(sqlCursor, "cursor");
        // SQLite's last_insert_rowid() returns 0 when the connection has inserted nothing, so the
        // check below still passes in that case.
        Long l = sqlCursor.getLong(0);
        Intrinsics.checkNotNull(l);
        return l;
    }

    @Override
    public Object invoke(Object value) {
        return mapLastInsertRowId((SqlCursor) value);
    }
}
