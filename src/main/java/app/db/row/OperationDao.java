package app.db.row;

import u6.a_2;
import u6.d_2;

public interface OperationDao extends d_2 {
   /**
    * Selects one operation by its string id.
    */
   a_2 selectOperation(String operationId);
}
