/*
 * Holds one immutable row naming a country code in a given language, with an optional ruby string.
 * A null country_code, lang or name stops construction with an exception, while ruby is stored as
 * given. equals and hashCode both cover all four fields, which keeps them consistent for hashed
 * collections.
 */
package app.db.row;

import kotlin.jvm.internal.Intrinsics;

public final class CountryName {
   private final String countryCode;

   private final String lang;

   private final String name;

   private final String ruby;

   public CountryName(String country_code, String lang, String name, String ruby) {
      // reject null arguments
      Intrinsics.checkNotNullParameter(country_code, "country_code");
      Intrinsics.checkNotNullParameter(lang, "lang");
      Intrinsics.checkNotNullParameter(name, "name");
      this.countryCode = country_code;
      this.lang = lang;
      this.name = name;
      this.ruby = ruby;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof CountryName) {
            CountryName that = (CountryName) other;
            // A mismatch on countryCode goes straight to the final false, and areEqual compares
            // the nullable ruby without throwing.
            if (Intrinsics.areEqual(this.countryCode, that.countryCode)) {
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

   public final String getCountryCode() {
      return this.countryCode;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public int hashCode() {
      int result = this.countryCode.hashCode();
      result = ((result * 31 + this.lang.hashCode()) * 31 + this.name.hashCode()) * 31;
      String ruby = this.ruby;
      result += ruby != null ? ruby.hashCode() : 0;
      return result;
   }

   /**
    * The output starts with "Country_name_t [", then has one "  key: value" line per field and a
    * closing "]". trimMargin also drops the blank first and last lines, and a null ruby prints as
    * null.
    */
   @Override
   public String toString() {
      // the '|' margin is stripped from the text
      return kotlin.text.StringsKt.trimMargin("\n  |Country_name_t [\n  |  country_code: " + this.countryCode + "\n  |  lang: " + this.lang + "\n  |  name: " + this.name + "\n  |  ruby: " + this.ruby + "\n  |]\n  ", "|");
   }
}
