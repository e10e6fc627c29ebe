/*
 * Stateless row mapper reading column 0 of each row as a String, used by SpotHistoryQueries for
 * the code column of its select-by-area query.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.squareup.sqldelight.db.SqlCursor;

final class CodeMapper extends Lambda<String> implements Function1<SqlCursor, String> {
   public static final CodeMapper INSTANCE = new CodeMapper();

   CodeMapper() {
      super(1);
   }

   public final String mapCode(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      String code = cursor.getString(0);
      // spot_history_t.code is declared NOT NULL, so this check fails only if the mapper is reused
      // on a query whose first column can be NULL.
      Intrinsics.checkNotNull(code);
      return code;
   }

   @Override
   public String invoke(SqlCursor cursor) {
      return mapCode(cursor);
   }
}
