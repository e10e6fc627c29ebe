/*
 * Reads a plan, its routes and its stops by plan id, and inserts, updates or deletes plans;
 * Transacter can group these calls.
 */
package app.db.row;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface PlanDao extends Transacter {
   Query selectPlan(String planId);

   Query selectPlanRoutes(String planId);

   Query selectPlanStops(String planId);

   Query deletePlan(String planId);

   Query insertPlan(String planId, String name);

   Query updatePlan(String planId, String name);
}
