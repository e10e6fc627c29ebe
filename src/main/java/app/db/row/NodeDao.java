package app.db.row;

import u6.a_2;
import u6.d_2;

public interface NodeDao extends d_2 {
   a_2 selectAllNodes();

   /**
    * Selects one node by its string id. selectAllNodes takes no filter.
    */
   a_2 selectNodeById(String nodeId);
}
