/*
 * Immutable row of node id, lang, name, long lon and lat, and type, with every string required to
 * be non-null. It holds the same columns as SelectNearest and SelectNodeNameById but is its own
 * type, so its instances never equal rows of those classes. Getters cover only lat, lon and
 * nodeId.
 */
package app.db.row;

public final class SelectNodeNameNearby {
   private final String nodeId;
   private final String lang;
   private final String name;
   private final long lon;
   private final long lat;
   private final String type;

   /**
    * The four checkNotNullParameter calls run before any assignment. lon and lat are primitives
    * and cannot be null, so any long value, including 0, is accepted.
    */
   public SelectNodeNameNearby(String node_id, String lang, String name, long lon, long lat, String type) {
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
      if (!(other instanceof SelectNodeNameNearby)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nodeId, ((SelectNodeNameNearby)other).nodeId)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lang, ((SelectNodeNameNearby)other).lang)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((SelectNodeNameNearby)other).name)) return false;
      if (this.lon != ((SelectNodeNameNearby)other).lon) return false;
      if (this.lat != ((SelectNodeNameNearby)other).lat) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, ((SelectNodeNameNearby)other).type)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      // All six fields feed the hash. Two rows that differ only in type get different hashes
      // exactly when the type strings' own hashes differ, because type is added last without a
      // further multiply.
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
      // Prints under the label Select_node_name_nearby, with one indented "name: value" line per
      // field.
      return kotlin.text.StringsKt.trimMargin("\n  |Select_node_name_nearby [\n  |  node_id: " + this.nodeId + "\n  |  lang: " + this.lang + "\n  |  name: " + this.name + "\n  |  lon: " + this.lon + "\n  |  lat: " + this.lat + "\n  |  type: " + this.type + "\n  |]\n  ", "|");
   }
}
