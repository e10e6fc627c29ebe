package app.db.row;

import u6.a_2;
import u6.d_2;

public interface SpotDao2 extends d_2 {
   a_2 selectAllSpots();

   a_2 selectAllAreas();

   a_2 selectSpot(String spotId);

   /**
    * Updates and deletes address one spot by its string id.
    */
   void updateSpot(String spotId, String value);

   void deleteSpot(String spotId);
}
