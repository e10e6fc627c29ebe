package app.db.row;

import u6.a_2;
import u6.d_2;

public interface TicketDao extends d_2 {
   void deleteTicket(String id);

   a_2 listTickets();

   a_2 listSpots();

   a_2 listTicketNames();

   /**
    * clearCache and deleteTicket return void, so no row count comes back.
    */
   void clearCache();

   a_2 listColors();
}
