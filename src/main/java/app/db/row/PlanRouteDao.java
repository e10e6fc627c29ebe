/*
 * Reads the route entry for one plan and node pair, taking planId first and nodeId second.
 */
package app.db.row;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface PlanRouteDao extends Transacter {
   Query selectPlanRoute(String planId, String nodeId);
}
