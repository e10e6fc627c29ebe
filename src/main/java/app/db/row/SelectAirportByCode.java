/*
 * Holds one immutable result row with a node id, a language, a name, an optional ruby, lon and lat
 * longs, and a code. Unlike most rows here, the node id is not checked and may be null, while
 * lang, name and code must be non-null. equals and hashCode cover all seven fields. Getters exist
 * only for code, lang, name and ruby.
 */
package app.db.row;

import kotlin.jvm.internal.Intrinsics;

public final class SelectAirportByCode {
   private final String nodeId;

   private final String lang;

   private final String name;

   private final String ruby;
   private final long lon;
   private final long lat;

   private final String code;

   /**
    * node_id and ruby may be null. The three checks run before any assignment, so a null lang,
    * name or code leaves no object behind.
    */
   public SelectAirportByCode(
      String node_id, String lang, String name, String ruby, long lon, long lat, String code
   ) {
      // reject null arguments
      Intrinsics.checkNotNullParameter(lang, "lang");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(code, "code");
      this.nodeId = node_id;
      this.lang = lang;
      this.name = name;
      this.ruby = ruby;
      this.lon = lon;
      this.lat = lat;
      this.code = code;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof SelectAirportByCode) {
            SelectAirportByCode that = (SelectAirportByCode) other;
            // areEqual handles a null nodeId on either side; a nodeId mismatch goes straight to
            // the shared false.
            if (Intrinsics.areEqual(this.nodeId, that.nodeId)) {
               if (!Intrinsics.areEqual(this.lang, that.lang)) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.name, that.name)) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.ruby, that.ruby)) {
                  return false;
               }

               if (this.lon != that.lon) {
                  return false;
               }

               if (this.lat != that.lat) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.code, that.code)) {
                  return false;
               }

               return true;
            }
         }

         return false;
      }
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
   public int hashCode() {
      // nodeId and ruby are the two nullable fields, so each gets an explicit null branch that
      // yields 0.
      String nodeId = this.nodeId;
      int rubyHash = 0;
      int result;
      if (nodeId != null) {
         result = nodeId.hashCode();
      } else {
         result = 0;
      }

      result = (result * 31 + this.lang.hashCode()) * 31 + this.name.hashCode();
      String ruby = this.ruby;
      if (ruby != null) {
         rubyHash = ruby.hashCode();
      }

      // Folds in ruby, lon, lat and code in declaration order. Long.hashCode of a long v is
      // (int)(v ^ (v >>> 32)), so a lon of 3 adds 3.
      return (((result * 31 + rubyHash) * 31 + Long.hashCode(this.lon)) * 31 + Long.hashCode(this.lat)) * 31 + this.code.hashCode();
   }

   /**
    * Prints all seven fields, including nodeId, lon and lat, which have no getters.
    */
   @Override
   public String toString() {
      // the '|' margin is stripped from the text
      return kotlin.text.StringsKt.trimMargin(
         "\n  |Select_airport_name_by_code [\n  |  node_id: "
            + this.nodeId
            + "\n  |  lang: "
            + this.lang
            + "\n  |  name: "
            + this.name
            + "\n  |  ruby: "
            + this.ruby
            + "\n  |  lon: "
            + this.lon
            + "\n  |  lat: "
            + this.lat
            + "\n  |  code: "
            + this.code
            + "\n  |]\n  ",
         "|"
      );
   }
}
