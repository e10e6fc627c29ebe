/*
 * Reads routes in bulk, by node or by plan, and deletes or updates a route by String id without
 * returning a result.
 */
package app.db.row;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface RouteDao extends Transacter {
   Query selectAllRoutes();

   Query selectAllSections();

   Query selectRouteByNode(String nodeId);

   Query selectRoutesByPlan(String planId);

   void deleteRoute(String id);

   void updateRoute(String id, String value);
}
