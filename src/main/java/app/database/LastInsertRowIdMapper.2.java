package app.database;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.function.Function1;
import com.squareup.sqldelight.db.SqlCursor;

final class LastInsertRowIdMapper extends Lambda implements Function1<SqlCursor, Long> {
   public static final LastInsertRowIdMapper INSTANCE = new LastInsertRowIdMapper();

   LastInsertRowIdMapper() {
      super(1);
   }

   /**
    * last_insert_rowid() is never NULL. It is 0 when no insert has yet run on this connection.
    */
   public final Long mapLastInsertRowId(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Long rowId = cursor.getLong(0);
      Intrinsics.checkNotNull(rowId);
      return rowId;
   }

   @Override
   public Long invoke(SqlCursor cursor) {
      return mapLastInsertRowId(cursor);
   }
}
