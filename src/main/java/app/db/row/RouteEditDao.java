/*
 * Reads sections, route days and routes, and deletes or inserts sections; Transacter can group an
 * insert with its deletes.
 */
package app.db.row;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface RouteEditDao extends Transacter {
   Query selectAllSections();

   Query selectAllRouteDays();

   Query selectSection(String sectionId);

   Query selectSectionsByPlan(String planId);

   Query selectRouteById(String routeId);

   void deleteSection(long section_no);

   void deleteRouteById(String routeId);

   /**
    * Unlike Route's constructor, section_no here comes after destination_node_id, so callers must
    * pass values in this order.
    */
   void insertSection(
      String start_node_id,
      String goal_node_id,
      String exchange_node_id,
      String operation_id,
      String destination_node_id,
      long section_no,
      String relline_id
   );
}
