/*
 * Looks up exchange nodes for one node id; Transacter lets this read join a transaction.
 */
package app.db.row;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface ExchangeDao extends Transacter {
   Query selectExchangeNodes(String nodeId);
}
