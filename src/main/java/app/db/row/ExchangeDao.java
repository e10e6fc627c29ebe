package app.db.row;

import u6.a_2;
import u6.d_2;

public interface ExchangeDao extends d_2 {
   /**
    * Takes the node id whose exchange nodes are selected.
    */
   a_2 selectExchangeNodes(String nodeId);
}
