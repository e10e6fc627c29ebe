/*
 * Reads, inserts and deletes per-area version rows keyed by areaCode.
 */
package app.db.row;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface VersionDao extends Transacter {
   void deleteVersion(String areaCode);

   Query selectAllVersions();

   Query selectVersion(String areaCode);

   /**
    * The arguments follow the DataVersion constructor order, with the area code first and the
    * article version last.
    */
   void insertVersion(String areaCode, String infoVer, String routeVer, String tileVer, String articleVer);
}
