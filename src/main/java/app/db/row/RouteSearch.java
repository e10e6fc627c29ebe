package app.db.row;

import u6.a_2;
import u6.d_2;

public interface RouteSearch extends d_2 {
   a_2 selectNodeRoute(String nodeId);

   /**
    * Both rect queries take start x and y, then goal x and y, all as longs.
    */
   a_2 selectSelvonexByRect(long start_x, long start_y, long goal_x, long goal_y);

   a_2 selectRouteByRect(long start_x, long start_y, long goal_x, long goal_y);

   a_2 selectRouteBetween(String start_node_id, String goal_node_id);
}
