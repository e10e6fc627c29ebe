/*
 * Stateless row mapper that reads the first column of a cursor row as a non-null Long.
 * SearchHistoryQueries hands the shared INSTANCE to its SELECT changes() query.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangesRowMapper extends Lambda implements Function1 {
    public static final ChangesRowMapper INSTANCE = new ChangesRowMapper();

    ChangesRowMapper() {
        super(1);
    }

    public final Long mapChanges(SqlCursor sqlCursor) {
        Intrinsics.checkNotNullParameter(sqlCursor, "cursor");
        // The query yields one column, so index 0 is read; a SQL NULL there makes checkNotNull
        // throw.
        Long l = sqlCursor.getLong(0);
        Intrinsics.checkNotNull(l);
        return l;
    }

    @Override
    public Object invoke(Object value) {
        return mapChanges((SqlCursor) value);
    }
}
