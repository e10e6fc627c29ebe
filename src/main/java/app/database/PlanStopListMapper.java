/*
 * Reads four columns of a row as string, long, string, long, checks that each is non-null, and
 * passes them in that order to the wrapped four-argument function, returning its result.
 */
package app.database;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlCursor;

final class PlanStopListMapper extends Lambda implements Function1 {
    final Function4 mapper;

    PlanStopListMapper(Function4 function4) {
        super(1);
        this.mapper = function4;
    }

    public final Object mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function4 function4 = mapper;
        String string = cursor.getString(0);
        Intrinsics.checkNotNull(string);
        Long l = cursor.getLong(1);
        Intrinsics.checkNotNull(l);
        String string2 = cursor.getString(2);
        Intrinsics.checkNotNull(string2);
        Long l2 = cursor.getLong(3);
        Intrinsics.checkNotNull(l2);
        // The Longs are passed boxed and the receiving function unboxes them; row ("p1", 2, "n7",
        // 900) becomes invoke("p1", 2L, "n7", 900L).
        return function4.invoke(string, l, string2, l2);
    }

    @Override
    public Object invoke(Object obj) {
        return mapRow((SqlCursor) obj);
    }
}
