/*
 * Wraps a three-argument mapper so it can map cursor rows: columns 0, 1 and 2 are read as non-null
 * strings and handed over in that order. TicketRelationQueries uses it for the rows of its join.
 */
package app.database;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlCursor;

final class SelectTicketByIdRowMapper<T> extends Lambda<T> implements Function1<SqlCursor, T> {
   final Function3<? super String, ? super String, ? super String, ? extends T> mapper;

   SelectTicketByIdRowMapper(Function3<? super String, ? super String, ? super String, ? extends T> mapper) {
      super(1);
      this.mapper = mapper;
   }

   public final T mapRow(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      String ticketId = cursor.getString(0);
      Intrinsics.checkNotNull(ticketId);
      String code = cursor.getString(1);
      Intrinsics.checkNotNull(code);
      String imagePath = cursor.getString(2);
      Intrinsics.checkNotNull(imagePath);
      // The indexes follow SELECT ticket_id, code, image_path; reordering that select list without
      // changing these reads would pass values to the wrong parameters.
      Object result = mapper.invoke(ticketId, code, imagePath);
      return (T)result;
   }

   @Override
   public T invoke(SqlCursor cursor) {
      return mapRow(cursor);
   }
}
