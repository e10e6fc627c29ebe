/*
 * Adapts a four-argument mapper into a cursor mapper: it reads columns 0 to 3 of the current row
 * as strings and passes them, in that order, to the wrapped function. TicketNameQueries pairs it
 * with its select_by_id query.
 */
package app.database;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlCursor;

final class SelectByIdRowMapper<T> extends Lambda<T> implements Function1<SqlCursor, T> {
   final Function4<? super String, ? super String, ? super String, ? super String, ? extends T> mapper;

   SelectByIdRowMapper(Function4<? super String, ? super String, ? super String, ? super String, ? extends T> mapper) {
      super(1);
      this.mapper = mapper;
   }

   public final T mapRow(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      String ticketId = cursor.getString(0);
      Intrinsics.checkNotNull(ticketId);
      String langCode = cursor.getString(1);
      Intrinsics.checkNotNull(langCode);
      String ticketName = cursor.getString(2);
      Intrinsics.checkNotNull(ticketName);
      String description = cursor.getString(3);
      Intrinsics.checkNotNull(description);
      // Column order must match SELECT ticket_id, lang_code, ticket_name, description; a NULL in
      // any of them fails above before the mapper runs.
      Object result = mapper.invoke(ticketId, langCode, ticketName, description);
      return (T)result;
   }

   @Override
   public T invoke(SqlCursor cursor) {
      return mapRow(cursor);
   }
}
