package app.db.row;

import u6.a_2;
import u6.d_2;

public interface SelvonexDao extends d_2 {
   a_2 selectSelvonex(String nodeId);

   /**
    * The order here is cx, cy, radius, version, map_id. In insertSelvonex, map_id comes before
    * version.
    */
   a_2 selectSelvonexNear(long cx, long cy, long radius, long version, long map_id);

   void deleteAllRailmaps();

   void insertSelvonex(
      String node_id,
      long map_id,
      String trans_to_id,
      String spot_id,
      long version,
      long _left,
      long _top,
      long _right,
      long _bottom,
      long cx,
      long cy,
      long radius
   );
}
