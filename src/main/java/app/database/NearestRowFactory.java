/*
 * Builds SelectNearest rows from the six columns that NearestRowMapper reads. The shared instance
 * is the default factory used by selectRouteByRect, and invoke unboxes and casts its arguments in
 * column order.
 */
package app.database;

import app.db.row.SelectNearest;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NearestRowFactory extends Lambda implements Function6 {
   public static final NearestRowFactory instance = new NearestRowFactory();

   NearestRowFactory() {
      super(6);
   }

   /**
    * node_id, lang, name and type are checked for null and throw if missing. lon and lat arrive
    * already unboxed.
    */
   public final SelectNearest create(String node_id, String lang, String name, long lon, long lat, String type) {
      Intrinsics.checkNotNullParameter(node_id, "node_id");
      Intrinsics.checkNotNullParameter(lang, "lang");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(type, "type");
      return new SelectNearest(node_id, lang, name, lon, lat, type);
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
      // p4 and p5 are cast to Number and unboxed with longValue, so the boxed Longs from the
      // cursor become the primitive lon and lat.
      return this.create((String)p1, (String)p2, (String)p3, ((Number)p4).longValue(), ((Number)p5).longValue(), (String)p6);
   }
}
