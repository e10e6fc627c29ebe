/*
 * Maps a cursor row to the non-null string in its first column; one shared instance serves every
 * caller.
 */
package app.database;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlCursor;

final class NodeIdMapper extends Lambda implements Function1 {
    public static final NodeIdMapper INSTANCE = new NodeIdMapper();

    NodeIdMapper() {
        super(1);
    }

    public final String mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        String string = cursor.getString(0);
        // A null in column 0 fails here rather than reaching the caller.
        Intrinsics.checkNotNull(string);
        return string;
    }

    @Override
    public Object invoke(Object obj) {
        return mapRow((SqlCursor) obj);
    }
}
