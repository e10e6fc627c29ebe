/*
 * Maps a cursor row to the non-null string in its first column; findBySpot uses the single
 * INSTANCE to read each airport code row.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CodeByCodeMapper extends Lambda implements Function1 {
    public static final CodeByCodeMapper INSTANCE = new CodeByCodeMapper();

    CodeByCodeMapper() {
        // Arity 1 marks this lambda as a one-argument function.
        super(1);
    }

    public final String mapCode(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        // Column 0 is the only column the code-by-code SELECT returns. A null there throws instead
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
