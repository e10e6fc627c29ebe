/*
 * Maps the one-row count(*) result to a Long; listColors uses the single stateless INSTANCE with
 * the count_all query.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CountAllMapper extends Lambda implements Function1 {
    public static final CountAllMapper INSTANCE = new CountAllMapper();

    CountAllMapper() {
        // Arity 1 marks this lambda as a one-argument function.
        super(1);
    }

    public final Long mapCount(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        // count(*) never yields NULL, so the check only guards against an unexpected cursor; an
        // empty table gives 0.
        Long count = cursor.getLong(0);
        Intrinsics.checkNotNull(count);
        return count;
    }

    @Override
    public Object invoke(Object cursor) {
        return mapCount((SqlCursor) cursor);
    }
}
