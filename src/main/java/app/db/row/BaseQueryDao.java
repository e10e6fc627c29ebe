package app.db.row;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface BaseQueryDao extends Transacter {
   /**
    * Lookup by ticket id. The result comes back as Query, not a row class.
    */
   Query findByTicketId(String ticketId);
}
