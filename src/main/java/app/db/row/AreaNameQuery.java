package app.db.row;

import u6.a_2;
import u6.d_2;

public interface AreaNameQuery extends d_2 {
   /**
    * Looks up one area's name using its area code and a language string.
    */
   a_2 selectAreaName(String areaCode, String lang);
}
