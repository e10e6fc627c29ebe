/*
 * Stateless factory that builds a TicketName from the four strings of one ticket_name_t row;
 * SelectByIdRowMapper calls it through invoke with the columns in select order.
 */
package app.database;

import app.db.row.TicketName;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TicketNameFactory extends Lambda<TicketName> implements Function4<String, String, String, String, TicketName> {
   public static final TicketNameFactory INSTANCE = new TicketNameFactory();

   TicketNameFactory() {
      super(4);
   }

   public final TicketName create(String ticket_id_, String lang_code, String ticket_name, String description) {
      // Any null argument fails here before construction; the row mapper has already rejected NULL
      // columns, so this fires only for direct callers.
      Intrinsics.checkNotNullParameter(ticket_id_, "ticket_id_");
      Intrinsics.checkNotNullParameter(lang_code, "lang_code");
      Intrinsics.checkNotNullParameter(ticket_name, "ticket_name");
      Intrinsics.checkNotNullParameter(description, "description");
      return new TicketName(ticket_id_, lang_code, ticket_name, description);
   }

   @Override
   public TicketName invoke(String ticketId, String langCode, String ticketName, String description) {
      return create(ticketId, langCode, ticketName, description);
   }
}
