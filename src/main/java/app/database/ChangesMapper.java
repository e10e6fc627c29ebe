/*
 * Stateless row mapper that turns column 0 of a cursor row into a Long, used by the SELECT
 * changes() query in SpotHistoryQueries.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.squareup.sqldelight.db.SqlCursor;

final class ChangesMapper extends Lambda<Long> implements Function1<SqlCursor, Long> {
   public static final ChangesMapper INSTANCE = new ChangesMapper();

   ChangesMapper() {
      super(1);
   }

   public final Long mapChanges(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Long changes = cursor.getLong(0);
      // A NULL in column 0 fails here rather than returning null; changes() returns an integer, so
      // its single row passes.
      Intrinsics.checkNotNull(changes);
      return changes;
   }

   @Override
   public Long invoke(SqlCursor cursor) {
      return mapChanges(cursor);
   }
}
