/*
 * Maps the first column of a result row to a Long. It is the row mapper for the per-area count
 * query that NodeHistoryQueriesImpl builds, and the one shared instance works because the mapper
 * holds no state.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CountByAreaMapper extends Lambda implements Function1 {
    public static final CountByAreaMapper INSTANCE = new CountByAreaMapper();

    CountByAreaMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return mapRow((SqlCursor) obj);
    }

    public final Long mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Long l = cursor.getLong(0);
        // If the column is SQL NULL, this throws instead of returning null.
        Intrinsics.checkNotNull(l);
        return l;
    }
}
