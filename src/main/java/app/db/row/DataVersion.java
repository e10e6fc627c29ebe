/*
 * Holds one immutable set of version strings for an area: the info, route and tile versions are
 * required, and the article version may be null. Every field has a getter. equals and hashCode
 * both use all five fields, so two rows compare equal only when the area and every version string
 * match exactly.
 */
package app.db.row;

import kotlin.jvm.internal.Intrinsics;

public final class DataVersion {
   private final String areaCode;

   private final String infoVer;

   private final String routeVer;

   private final String tileVer;

   private final String articleVer;

   /**
    * article_ver is the only parameter left unchecked. A null in any other parameter throws before
    * any field is assigned, so no partly built row exists.
    */
   public DataVersion(String area_code, String info_ver, String route_ver, String tile_ver, String article_ver) {
      // reject null arguments
      Intrinsics.checkNotNullParameter(area_code, "area_code");
      Intrinsics.checkNotNullParameter(info_ver, "info_ver");
      Intrinsics.checkNotNullParameter(route_ver, "route_ver");
      Intrinsics.checkNotNullParameter(tile_ver, "tile_ver");
      this.areaCode = area_code;
      this.infoVer = info_ver;
      this.routeVer = route_ver;
      this.tileVer = tile_ver;
      this.articleVer = article_ver;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof DataVersion) {
            DataVersion that = (DataVersion) other;
            // Fields are compared in declaration order and the first mismatch returns false; an
            // areaCode mismatch goes straight to the shared false.
            if (Intrinsics.areEqual(this.areaCode, that.areaCode)) {
               if (!Intrinsics.areEqual(this.infoVer, that.infoVer)) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.routeVer, that.routeVer)) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.tileVer, that.tileVer)) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.articleVer, that.articleVer)) {
                  return false;
               }

               return true;
            }
         }

         return false;
      }
   }

   public final String getAreaCode() {
      return this.areaCode;
   }

   public final String getArticleVer() {
      return this.articleVer;
   }

   public final String getInfoVer() {
      return this.infoVer;
   }

   public final String getRouteVer() {
      return this.routeVer;
   }

   public final String getTileVer() {
      return this.tileVer;
   }

   @Override
   public int hashCode() {
      int result = this.areaCode.hashCode();
      result = ((result * 31 + this.infoVer.hashCode()) * 31 + this.routeVer.hashCode()) * 31 + this.tileVer.hashCode();
      String articleVer = this.articleVer;
      // The nullable articleVer is the last term and contributes 0 when null. That keeps the hash
      // defined for rows that lack an article version.
      result = result * 31 + (articleVer != null ? articleVer.hashCode() : 0);
      return result;
   }

   /**
    * Prints the five fields one per line under "Data_version_t ["; a null articleVer shows as
    * null.
    */
   @Override
   public String toString() {
      // the '|' margin is stripped from the text
      return kotlin.text.StringsKt.trimMargin("\n  |Data_version_t [\n  |  area_code: " + this.areaCode + "\n  |  info_ver: " + this.infoVer + "\n  |  route_ver: " + this.routeVer + "\n  |  tile_ver: " + this.tileVer + "\n  |  article_ver: " + this.articleVer + "\n  |]\n  ", "|");
   }
}
