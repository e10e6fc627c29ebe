package app.db.row;

import u6.a_2;
import u6.d_2;

public interface CountryQueryDao extends d_2 {
   /**
    * Single-argument lookup by code. Results come back as a_2.
    */
   a_2 findByCountryCode(String code);
}
