/*
 * Holds one immutable row that pairs an area code and a language with a display name and an
 * optional ruby string. The constructor fails fast if area_code, lang or name is null, so ruby is
 * the only field that can be null afterwards. equals and hashCode read the same four fields, so
 * rows with equal values hash alike and behave correctly in hash sets and maps. Only areaCode and
 * name have getters.
 */
package app.db.row;

import kotlin.jvm.internal.Intrinsics;

public final class AreaName {
   private final String areaCode;

   private final String lang;

   private final String name;

   private final String ruby;

   public AreaName(String area_code, String lang, String name, String ruby) {
      // reject null arguments
      Intrinsics.checkNotNullParameter(area_code, "area_code");
      Intrinsics.checkNotNullParameter(lang, "lang");
      Intrinsics.checkNotNullParameter(name, "name");
      this.areaCode = area_code;
      this.lang = lang;
      this.name = name;
      this.ruby = ruby;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof AreaName) {
            AreaName that = (AreaName) other;
            // A differing areaCode skips the inner checks and falls through to the shared false
            // below; areEqual treats two null ruby values as equal.
            if (Intrinsics.areEqual(this.areaCode, that.areaCode)) {
               if (!Intrinsics.areEqual(this.lang, that.lang)) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.name, that.name)) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.ruby, that.ruby)) {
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

   public final String getName() {
      return this.name;
   }

   @Override
   public int hashCode() {
      int result = this.areaCode.hashCode();
      // For areaCode "a", lang "b", name "c" and a null ruby: ((97*31+98)*31+99)*31 = 2986974,
      // plus 0 for ruby. Int overflow wraps silently and stays deterministic.
      result = ((result * 31 + this.lang.hashCode()) * 31 + this.name.hashCode()) * 31;
      String ruby = this.ruby;
      return result + (ruby == null ? 0 : ruby.hashCode());
   }

   @Override
   public String toString() {
      // the '|' margin is stripped from the text
      return kotlin.text.StringsKt.trimMargin("\n  |Area_name_t [\n  |  area_code: " + this.areaCode + "\n  |  lang: " + this.lang + "\n  |  name: " + this.name + "\n  |  ruby: " + this.ruby + "\n  |]\n  ", "|");
   }
}
