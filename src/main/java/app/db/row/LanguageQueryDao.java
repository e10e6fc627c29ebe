package app.db.row;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface LanguageQueryDao extends Transacter {
   /**
    * Single-argument lookup. The result arrives as Query, not a typed row.
    */
   Query findByLanguage(String lang);
}
