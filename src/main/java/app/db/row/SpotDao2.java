/*
 * Reads all spots, all areas or one spot by id, and updates or deletes a spot by spotId.
 */
package app.db.row;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface SpotDao2 extends Transacter {
   Query selectAllSpots();

   Query selectAllAreas();

   Query selectSpot(String spotId);

   void updateSpot(String spotId, String value);

   void deleteSpot(String spotId);
}
