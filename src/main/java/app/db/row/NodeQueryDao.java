package app.db.row;

import u6.a_2;
import u6.d_2;

public interface NodeQueryDao extends d_2 {
   a_2 listAllNodes();

   a_2 listAllPlans();

   a_2 findNodeById(String nodeId);

   void deleteNode(String id);

   a_2 findPlanById(String nodeId);

   /**
    * color comes before nodeId, and both are String, so swapped arguments still compile.
    */
   void updatePlan(String color, String nodeId);
}
