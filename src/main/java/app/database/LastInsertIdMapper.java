/*
 * Maps the one-row last_insert_rowid() result to a Long; listSpots uses the single stateless
 * INSTANCE with that query.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LastInsertIdMapper extends Lambda implements Function1 {
    public static final LastInsertIdMapper INSTANCE = new LastInsertIdMapper();

    LastInsertIdMapper() {
        // Arity 1 marks this lambda as a one-argument function.
        super(1);
    }

    public final Long mapLastInsertId(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        // last_insert_rowid() returns 0 rather than NULL when nothing has been inserted on the
        // connection, so the check should pass either way.
        Long rowId = cursor.getLong(0);
        Intrinsics.checkNotNull(rowId);
        return rowId;
    }

    @Override
    public Object invoke(Object cursor) {
        return mapLastInsertId((SqlCursor) cursor);
    }
}
