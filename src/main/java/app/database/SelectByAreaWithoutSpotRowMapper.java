/*
 * Does the same column reading as SelectByAreaRowMapper, wired to the without-spot statement.
 * mapRow reads seven columns by position from a cursor row and hands them to the stored Function7.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectByAreaWithoutSpotRowMapper extends Lambda implements Function1 {
    final Function7 mapper;

    SelectByAreaWithoutSpotRowMapper(Function7 function7) {
        super(1);
        this.mapper = function7;
    }

    public final Object mapRow(SqlCursor sqlCursor) {
        Intrinsics.checkNotNullParameter(sqlCursor, "cursor");
        Function7 function7 = this.mapper;
        Long l = sqlCursor.getLong(0);
        Intrinsics.checkNotNull(l);
        String string = sqlCursor.getString(1);
        Intrinsics.checkNotNull(string);
        String string2 = sqlCursor.getString(2);
        Intrinsics.checkNotNull(string2);
        // Under that statement's WHERE clause, columns 3 and 4 are always NULL, so string3 and
        // string4 are null for every row.
        String string3 = sqlCursor.getString(3);
        String string4 = sqlCursor.getString(4);
        Long l2 = sqlCursor.getLong(5);
        Intrinsics.checkNotNull(l2);
        String string5 = sqlCursor.getString(6);
        Intrinsics.checkNotNull(string5);
        // The Function7 gets the values in SELECT order, id first and datetime last.
        return function7.invoke(l, string, string2, string3, string4, l2, string5);
    }

    @Override
    public Object invoke(Object value) {
        return mapRow((SqlCursor) value);
    }
}
