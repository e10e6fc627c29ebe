/*
 * Immutable row for a named node in one language, with long lon and lat values and a type string.
 * All four strings must be non-null, so equals and hashCode can dereference them directly. Getters
 * expose only lat, lon and nodeId, so lang, name and type reach callers only through equals,
 * hashCode and toString.
 */
package app.db.row;

public final class SelectNearest {
   private final String nodeId;
   private final String lang;
   private final String name;
   private final long lon;
   private final long lat;
   private final String type;

   public SelectNearest(String node_id, String lang, String name, long lon, long lat, String type) {
      // Each string parameter is checked before any field is assigned, so a null in any of them
      // makes the constructor throw and no row is returned.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node_id, "node_id");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lang, "lang");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
      this.nodeId = node_id;
      this.lang = lang;
      this.name = name;
      this.lon = lon;
      this.lat = lat;
      this.type = type;
   }

   public final long getLat() {
      return this.lat;
   }

   public final long getLon() {
      return this.lon;
   }

   public final String getNodeId() {
      return this.nodeId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SelectNearest)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nodeId, ((SelectNearest)other).nodeId)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lang, ((SelectNearest)other).lang)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((SelectNearest)other).name)) return false;
      if (this.lon != ((SelectNearest)other).lon) return false;
      if (this.lat != ((SelectNearest)other).lat) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, ((SelectNearest)other).type)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      // The hash folds nodeId, lang, name, lon, lat and type in declaration order with multiplier
      // 31. Long.hashCode of a lat of 1 is 1, so lat contributes that value times 31 once type is
      // added.
      int result = this.nodeId.hashCode();
      result = 31 * result + this.lang.hashCode();
      result = 31 * result + this.name.hashCode();
      result = 31 * result + Long.hashCode(this.lon);
      result = 31 * result + Long.hashCode(this.lat);
      result = 31 * result + this.type.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return kotlin.text.StringsKt.trimMargin("\n  |Select_nearest [\n  |  node_id: " + this.nodeId + "\n  |  lang: " + this.lang + "\n  |  name: " + this.name + "\n  |  lon: " + this.lon + "\n  |  lat: " + this.lat + "\n  |  type: " + this.type + "\n  |]\n  ", "|");
   }
}
