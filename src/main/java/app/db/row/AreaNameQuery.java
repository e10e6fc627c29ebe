/*
 * Looks up area names by area code and language; Transacter lets these calls share a transaction.
 */
package app.db.row;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface AreaNameQuery extends Transacter {
   Query selectAreaName(String areaCode, String lang);
}
