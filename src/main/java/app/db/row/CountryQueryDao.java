package app.db.row;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface CountryQueryDao extends Transacter {
   /**
    * Single-argument lookup by code. Results come back as Query.
    */
   Query findByCountryCode(String code);
}
