/*
 * Maps a cursor row to the non-null string in column 0. Its shared instance is the mapper for the
 * representative-timezone query in TimezoneQueriesImpl.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TimezoneStringMapper extends Lambda implements Function1 {
   public static final TimezoneStringMapper instance = new TimezoneStringMapper();

   TimezoneStringMapper() {
      super(1);
   }

   public final String mapRow(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      String value = cursor.getString(0);
      // Throws if column 0 is NULL. The query's IS NOT NULL filter keeps that from happening for
      // its own rows.
      Intrinsics.checkNotNull(value);
      return value;
   }

   @Override
   public Object invoke(Object p1) {
      return this.mapRow((SqlCursor)p1);
   }
}
