/*
 * Turns a cursor row into a value by reading column 0 as a string and handing it to the wrapped
 * function.
 */
package app.database;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlCursor;

final class CursorRowMapper extends Lambda implements Function1 {
    final Function1 mapper;

    CursorRowMapper(Function1 function1) {
        super(1);
        this.mapper = function1;
    }

    public final Object mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        // No null check here: a null column reaches mapper as null.
        return mapper.invoke(cursor.getString(0));
    }

    @Override
    public Object invoke(Object obj) {
        return mapRow((SqlCursor) obj);
    }
}
