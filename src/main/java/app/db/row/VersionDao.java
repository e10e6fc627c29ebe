package app.db.row;

import u6.a_2;
import u6.d_2;

public interface VersionDao extends d_2 {
   void deleteVersion(String areaCode);

   a_2 selectAllVersions();

   a_2 selectVersion(String areaCode);

   /**
    * Arguments follow the field order of DataVersion's constructor.
    */
   void insertVersion(String areaCode, String infoVer, String routeVer, String tileVer, String articleVer);
}
