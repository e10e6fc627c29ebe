/*
 * Ticket and listing operations. deleteTicket and clearCache return nothing, while the four list
 * methods return Query objects.
 */
package app.db.row;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface TicketDao extends Transacter {
   void deleteTicket(String id);

   Query listTickets();

   Query listSpots();

   Query listTicketNames();

   void clearCache();

   Query listColors();
}
