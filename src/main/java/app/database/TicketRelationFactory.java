/*
 * Stateless factory creating a SelectTicketById from the ticket_id, code and image_path columns of
 * the relation join; invoke forwards to create so the object can act as a Function3.
 */
package app.database;

import app.db.row.SelectTicketById;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TicketRelationFactory extends Lambda<SelectTicketById> implements Function3<String, String, String, SelectTicketById> {
   public static final TicketRelationFactory INSTANCE = new TicketRelationFactory();

   TicketRelationFactory() {
      super(3);
   }

   public final SelectTicketById create(String ticket_id, String code, String image_path) {
      // Null arguments fail here; the row mapper has already rejected NULL columns before calling.
      Intrinsics.checkNotNullParameter(ticket_id, "ticket_id");
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(image_path, "image_path");
      return new SelectTicketById(ticket_id, code, image_path);
   }

   @Override
   public SelectTicketById invoke(String ticketId, String code, String imagePath) {
      return create(ticketId, code, imagePath);
   }
}
