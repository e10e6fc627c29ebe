/*
 * Maps a cursor row to the non-null Long in its first column; a single shared instance is reused
 * by every query that takes it.
 */
package app.database;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlCursor;

final class PlanIdMapper extends Lambda implements Function1 {
    public static final PlanIdMapper INSTANCE = new PlanIdMapper();

    PlanIdMapper() {
        super(1);
    }

    public final Long mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Long l = cursor.getLong(0);
        // A null column 0 fails here instead of returning null.
        Intrinsics.checkNotNull(l);
        return l;
    }

    @Override
    public Object invoke(Object obj) {
        return mapRow((SqlCursor) obj);
    }
}
