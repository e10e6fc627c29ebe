package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChangesMapper extends Lambda implements Function1 {
    public static final ChangesMapper INSTANCE = new ChangesMapper();

    ChangesMapper() {
        super(1);
    }

    /**
     * Reads the changes() result from column 0. It is 0, not null, when the latest statement
     * changed no rows.
     */
    public final Long mapChanges(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Long changes = cursor.getLong(0);
        Intrinsics.checkNotNull(changes);
        return changes;
    }

    @Override
    public Object invoke(Object cursor) {
        return mapChanges((SqlCursor) cursor);
    }
}
