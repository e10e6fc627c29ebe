package app.db.row;

import u6.a_2;
import u6.d_2;

public interface LanguageQueryDao extends d_2 {
   /**
    * Single-argument lookup. The result arrives as a_2, not a typed row.
    */
   a_2 findByLanguage(String lang);
}
