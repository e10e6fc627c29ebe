/*
 * Immutable row with a node id, a name in one language, an optional ruby, long lon and lat values,
 * and a code. lang, name and code must be non-null, while nodeId and ruby may be null. All seven
 * fields take part in equals and hashCode. Only code, lang, name and ruby have getters, so nodeId,
 * lon and lat are visible only through equals, hashCode and toString.
 */
package app.db.row;

public final class SelectByCountryCode {
   private final String nodeId;
   private final String lang;
   private final String name;
   private final String ruby;
   private final long lon;
   private final long lat;
   private final String code;

   /**
    * Only lang, name and code are checked. A null nodeId or ruby is accepted and later hashes as
    * 0.
    */
   public SelectByCountryCode(String nodeId, String lang, String name, String ruby, long lon, long lat, String code) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lang, "lang");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
      this.nodeId = nodeId;
      this.lang = lang;
      this.name = name;
      this.ruby = ruby;
      this.lon = lon;
      this.lat = lat;
      this.code = code;
   }

   public final String getCode() {
      return this.code;
   }

   public final String getLang() {
      return this.lang;
   }

   public final String getName() {
      return this.name;
   }

   public final String getRuby() {
      return this.ruby;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SelectByCountryCode)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nodeId, ((SelectByCountryCode)other).nodeId)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lang, ((SelectByCountryCode)other).lang)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((SelectByCountryCode)other).name)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ruby, ((SelectByCountryCode)other).ruby)) return false;
      // lon and lat are compared as exact long values, so any difference in either one makes the
      // rows unequal.
      if (this.lon != ((SelectByCountryCode)other).lon) return false;
      if (this.lat != ((SelectByCountryCode)other).lat) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.code, ((SelectByCountryCode)other).code)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      // nodeId is nullable here, unlike in the other node-keyed rows in this package, so it is
      // guarded before hashing and seeds the fold with 0 when null.
      int result = this.nodeId == null ? 0 : this.nodeId.hashCode();
      result = 31 * result + this.lang.hashCode();
      result = 31 * result + this.name.hashCode();
      result = 31 * result + (this.ruby == null ? 0 : this.ruby.hashCode());
      result = 31 * result + Long.hashCode(this.lon);
      result = 31 * result + Long.hashCode(this.lat);
      result = 31 * result + this.code.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return kotlin.text.StringsKt.trimMargin("\n  |Select_by_country_code [\n  |  node_id: " + this.nodeId + "\n  |  lang: " + this.lang + "\n  |  name: " + this.name + "\n  |  ruby: " + this.ruby + "\n  |  lon: " + this.lon + "\n  |  lat: " + this.lat + "\n  |  code: " + this.code + "\n  |]\n  ", "|");
   }
}
