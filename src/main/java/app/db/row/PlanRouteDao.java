package app.db.row;

import u6.a_2;
import u6.d_2;

public interface PlanRouteDao extends d_2 {
   /**
    * Keyed by plan id and node id together.
    */
   a_2 selectPlanRoute(String planId, String nodeId);
}
