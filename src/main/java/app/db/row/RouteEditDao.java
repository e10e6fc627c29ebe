package app.db.row;

import u6.a_2;
import u6.d_2;

public interface RouteEditDao extends d_2 {
   a_2 selectAllSections();

   a_2 selectAllRouteDays();

   a_2 selectSection(String sectionId);

   a_2 selectSectionsByPlan(String planId);

   a_2 selectRouteById(String routeId);

   void deleteSection(long section_no);

   void deleteRouteById(String routeId);

   /**
    * Unlike Route's constructor, section_no comes after destination_node_id here. There are no
    * method, time or wait_time arguments.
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
