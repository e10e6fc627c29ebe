package app.db.row;

import u6.a_2;
import u6.d_2;

public interface BaseQueryDao extends d_2 {
   /**
    * Lookup by ticket id. The result comes back as a_2, not a row class.
    */
   a_2 findByTicketId(String ticketId);
}
