/*
 * Stateless row mapper that reads column 0 of each cursor row as a Long. CountByAreaQuery in
 * SearchHistoryQueries uses the shared INSTANCE to read its count(*) result.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CountRowMapper extends Lambda implements Function1 {
    public static final CountRowMapper INSTANCE = new CountRowMapper();

    CountRowMapper() {
        super(1);
    }

    public final Long mapCount(SqlCursor sqlCursor) {
        Intrinsics.checkNotNullParameter(sqlCursor, "cursor");
        Long l = sqlCursor.getLong(0);
        // count(*) returns a number even for an area with no rows (0), so this check passes for
        // that query.
        Intrinsics.checkNotNull(l);
        return l;
    }

    @Override
    public Object invoke(Object value) {
        return mapCount((SqlCursor) value);
    }
}
