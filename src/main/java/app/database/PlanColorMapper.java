/*
 * Reads a row's first two columns as strings and passes both to the wrapped two-argument function,
 * whose result becomes the row value.
 */
package app.database;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlCursor;

final class PlanColorMapper extends Lambda implements Function1 {
    final Function2 mapper;

    PlanColorMapper(Function2 function2) {
        super(1);
        this.mapper = function2;
    }

    public final Object mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function2 function2 = mapper;
        // Column 0 may be null and is passed as is; only column 1 is checked before the call.
        String string = cursor.getString(0);
        String string2 = cursor.getString(1);
        Intrinsics.checkNotNull(string2);
        return function2.invoke(string, string2);
    }

    @Override
    public Object invoke(Object obj) {
        return mapRow((SqlCursor) obj);
    }
}
