/*
 * Reads all nodes or one node by id; each Query runs only when a caller executes it.
 */
package app.db.row;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface NodeDao extends Transacter {
   Query selectAllNodes();

   Query selectNodeById(String nodeId);
}
