/*
 * Stateless row mapper reading column 0 as a Long, used for the single count(*) row returned by
 * SpotHistoryQueries.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.squareup.sqldelight.db.SqlCursor;

final class CountMapper extends Lambda<Long> implements Function1<SqlCursor, Long> {
   public static final CountMapper INSTANCE = new CountMapper();

   CountMapper() {
      super(1);
   }

   public final Long mapCount(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Long count = cursor.getLong(0);
      // count(*) returns 0, not NULL, for an area with no rows, so this check passes for that
      // query.
      Intrinsics.checkNotNull(count);
      return count;
   }

   @Override
   public Long invoke(SqlCursor cursor) {
      return mapCount(cursor);
   }
}
