package app.db.row;

import u6.a_2;
import u6.d_2;

public interface PlanDao extends d_2 {
   a_2 selectPlan(String planId);

   a_2 selectPlanRoutes(String planId);

   a_2 selectPlanStops(String planId);

   /**
    * Unlike the writes in the other DAOs, delete, insert and update here return a value instead of
    * void.
    */
   a_2 deletePlan(String planId);

   a_2 insertPlan(String planId, String name);

   a_2 updatePlan(String planId, String name);
}
