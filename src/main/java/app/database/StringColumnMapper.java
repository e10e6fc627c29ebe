/*
 * Maps a cursor row to the non-null string in its first column. Its shared instance maps the node
 * ids returned by the word search in NodeNameQueriesImpl.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StringColumnMapper extends Lambda implements Function1 {
   public static final StringColumnMapper instance = new StringColumnMapper();

   StringColumnMapper() {
      super(1);
   }

   public final String mapRow(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      String value = cursor.getString(0);
      // A NULL in column 0 throws here instead of returning null, so every returned id is a
      // non-null string.
      Intrinsics.checkNotNull(value);
      return value;
   }

   @Override
   public Object invoke(Object p1) {
      return this.mapRow((SqlCursor)p1);
   }
}
