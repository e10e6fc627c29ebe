/*
 * Searches routes by node, between two node ids, or within a box given as start_x, start_y,
 * goal_x, goal_y longs, with a separate box query for Selvonex.
 */
package app.db.row;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface RouteSearch extends Transacter {
   Query selectNodeRoute(String nodeId);

   Query selectSelvonexByRect(long start_x, long start_y, long goal_x, long goal_y);

   Query selectRouteByRect(long start_x, long start_y, long goal_x, long goal_y);

   Query selectRouteBetween(String start_node_id, String goal_node_id);
}
