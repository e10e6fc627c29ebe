/*
 * Spot lookups keyed by node with a language or a code, by ticket, or by spot id, plus insertSpot.
 * Every method here returns a Query.
 */
package app.db.row;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface SpotDao extends Transacter {
   Query findByNodeAndLang(String nodeId, String lang);

   Query findByTicket(String id);

   Query findByNodeAndCode(String nodeId, String code);

   Query findBySpot(String id);

   Query insertSpot(String nodeId, long x, long y, long areaW, long areaH);
}
