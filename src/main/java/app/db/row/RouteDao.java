package app.db.row;

import u6.a_2;
import u6.d_2;

public interface RouteDao extends d_2 {
   a_2 selectAllRoutes();

   a_2 selectAllSections();

   a_2 selectRouteByNode(String nodeId);

   a_2 selectRoutesByPlan(String planId);

   void deleteRoute(String id);

   /**
    * Both updateRoute and deleteRoute identify the route by a single string id.
    */
   void updateRoute(String id, String value);
}
