/*
 * Maps a cursor row to the non-null airport code in its first column; listTicketNames uses the
 * single stateless INSTANCE for its newest-ten query.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectAllMapper extends Lambda implements Function1 {
    public static final SelectAllMapper INSTANCE = new SelectAllMapper();

    SelectAllMapper() {
        // Arity 1 marks this lambda as a one-argument function.
        super(1);
    }

    public final String mapCode(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        // Column 0 is the only column the select-all SQL returns. A null code throws here instead
        // of being returned.
        String code = cursor.getString(0);
        Intrinsics.checkNotNull(code);
        return code;
    }

    @Override
    public Object invoke(Object cursor) {
        return mapCode((SqlCursor) cursor);
    }
}
