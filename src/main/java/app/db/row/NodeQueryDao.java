/*
 * Node and plan queries that return SQLDelight Query objects, plus deleteNode and updatePlan,
 * which return nothing. updatePlan takes color before nodeId.
 */
package app.db.row;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface NodeQueryDao extends Transacter {
   Query listAllNodes();

   Query listAllPlans();

   Query findNodeById(String nodeId);

   void deleteNode(String id);

   Query findPlanById(String nodeId);

   void updatePlan(String color, String nodeId);
}
