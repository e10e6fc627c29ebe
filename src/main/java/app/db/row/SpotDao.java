package app.db.row;

import u6.a_2;
import u6.d_2;

public interface SpotDao extends d_2 {
   a_2 findByNodeAndLang(String nodeId, String lang);

   a_2 findByTicket(String id);

   a_2 findByNodeAndCode(String nodeId, String code);

   a_2 findBySpot(String id);

   /**
    * Takes four longs in x, y, areaW, areaH order, so a swap still compiles.
    */
   a_2 insertSpot(String nodeId, long x, long y, long areaW, long areaH);
}
