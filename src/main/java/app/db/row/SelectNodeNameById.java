/*
 * Immutable row with the same six fields as SelectNearest: a node id, lang, name, long lon and
 * lat, and type, with all strings non-null. Unlike SelectNearest, it has a getter for every field,
 * including lang, name and type. equals and hashCode span all six fields.
 */
package app.db.row;

public final class SelectNodeNameById {
   private final String nodeId;
   private final String lang;
   private final String name;
   private final long lon;
   private final long lat;
   private final String type;

   public SelectNodeNameById(String node_id, String lang, String name, long lon, long lat, String type) {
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

   public final String getLang() {
      return this.lang;
   }

   public final long getLat() {
      return this.lat;
   }

   public final long getLon() {
      return this.lon;
   }

   public final String getName() {
      return this.name;
   }

   public final String getNodeId() {
      return this.nodeId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SelectNodeNameById)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nodeId, ((SelectNodeNameById)other).nodeId)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lang, ((SelectNodeNameById)other).lang)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((SelectNodeNameById)other).name)) return false;
      // lon and lat are compared as exact long values with no tolerance, so any difference in
      // either makes the rows unequal.
      if (this.lon != ((SelectNodeNameById)other).lon) return false;
      if (this.lat != ((SelectNodeNameById)other).lat) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, ((SelectNodeNameById)other).type)) return false;
      return true;
   }

   public final String getType() {
      return this.type;
   }

   @Override
   public int hashCode() {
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
      // trimMargin strips each line up to and including its leading bar and drops the blank first
      // and last lines. The result is a header line "Select_node_name_by_id [", then six indented
      // lines such as "  lang: en", then "]".
      return kotlin.text.StringsKt.trimMargin("\n  |Select_node_name_by_id [\n  |  node_id: " + this.nodeId + "\n  |  lang: " + this.lang + "\n  |  name: " + this.name + "\n  |  lon: " + this.lon + "\n  |  lat: " + this.lat + "\n  |  type: " + this.type + "\n  |]\n  ", "|");
   }
}
