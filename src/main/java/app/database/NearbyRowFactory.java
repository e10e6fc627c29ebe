/*
 * Builds SelectNodeNameNearby rows from the six columns that NearbyRowMapper reads. The shared
 * instance is the default factory for the nearby query in NodeNameQueriesImpl, and invoke unboxes
 * and casts its arguments in column order.
 */
package app.database;

import app.db.row.SelectNodeNameNearby;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NearbyRowFactory extends Lambda implements Function6 {
   public static final NearbyRowFactory instance = new NearbyRowFactory();

   NearbyRowFactory() {
      super(6);
   }

   /**
    * The four string fields must be non-null, or the parameter check throws and names the
    * offending field. lon and lat are primitives and cannot be null.
    */
   public final SelectNodeNameNearby create(String node_id, String lang, String name, long lon, long lat, String type) {
      Intrinsics.checkNotNullParameter(node_id, "node_id");
      Intrinsics.checkNotNullParameter(lang, "lang");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(type, "type");
      return new SelectNodeNameNearby(node_id, lang, name, lon, lat, type);
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
      // Casting to Number rather than Long accepts any boxed numeric value. The cursor supplies
      // Long.
      return this.create((String)p1, (String)p2, (String)p3, ((Number)p4).longValue(), ((Number)p5).longValue(), (String)p6);
   }
}
