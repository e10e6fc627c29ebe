/*
 * Adapts a ten-argument record factory to the one-argument cursor mapper that SQLDelight's Query
 * expects. mapRow reads the ten columns of a route_t row by position and passes them to the stored
 * Function10.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RouteMapper extends Lambda implements Function1 {
    private final Function10 mapper;

    RouteMapper(Function10 function10) {
        super(1);
        this.mapper = function10;
    }

    public final Object mapRow(SqlCursor sqlCursor) {
        Intrinsics.checkNotNullParameter(sqlCursor, "cursor");
        Function10 function10 = this.mapper;
        // Positions follow the table's column order because the query is SELECT *. Columns 0, 1,
        // 2, 3, 6 and 7 must be non-null, while columns 4, 5, 8 and 9 are passed on even when
        // NULL.
        String string = sqlCursor.getString(0);
        Intrinsics.checkNotNull(string);
        String string2 = sqlCursor.getString(1);
        Intrinsics.checkNotNull(string2);
        Long l = sqlCursor.getLong(2);
        Intrinsics.checkNotNull(l);
        Long l2 = sqlCursor.getLong(3);
        Intrinsics.checkNotNull(l2);
        String string3 = sqlCursor.getString(4);
        String string4 = sqlCursor.getString(5);
        String string5 = sqlCursor.getString(6);
        Intrinsics.checkNotNull(string5);
        Long l3 = sqlCursor.getLong(7);
        Intrinsics.checkNotNull(l3);
        return function10.invoke(string, string2, l, l2, string3, string4, string5, l3, sqlCursor.getLong(8), sqlCursor.getString(9));
    }

    @Override
    public Object invoke(Object value) {
        return mapRow((SqlCursor) value);
    }
}
