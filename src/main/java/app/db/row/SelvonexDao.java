package app.db.row;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface SelvonexDao extends Transacter {
   Query selectSelvonex(String nodeId);

   /**
    * The order here is cx, cy, radius, version, map_id. In insertSelvonex, map_id comes before
    * version.
    */
   Query selectSelvonexNear(long cx, long cy, long radius, long version, long map_id);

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
