/*
 * Maps a cursor row to the non-null string in its first column; findByNodeAndLang uses the single
 * INSTANCE to read each matching airport code.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CodeByWordMapper extends Lambda implements Function1 {
    public static final CodeByWordMapper INSTANCE = new CodeByWordMapper();

    CodeByWordMapper() {
        // Arity 1 marks this lambda as a one-argument function.
        super(1);
    }

    public final String mapWord(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        // Column 0 is the DISTINCT airport_code from the word search. A null there throws instead
        // of being returned.
        String code = cursor.getString(0);
        Intrinsics.checkNotNull(code);
        return code;
    }

    @Override
    public Object invoke(Object cursor) {
        return mapWord((SqlCursor) cursor);
    }
}
