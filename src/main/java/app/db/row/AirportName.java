/*
 * Immutable value row holding an airport code with a name and an optional ruby in one language.
 * The constructor rejects a null code, lang or name, while ruby alone may be null. equals and
 * hashCode both cover all four fields, so two rows match only when every field matches, and
 * toString renders a bracketed multi-line dump.
 */
package app.db.row;

public final class AirportName {
   private final String airportCode;
   private final String lang;
   private final String name;
   private final String ruby;

   public AirportName(String airport_code, String lang, String name, String ruby) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(airport_code, "airport_code");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lang, "lang");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
      this.airportCode = airport_code;
      this.lang = lang;
      this.name = name;
      this.ruby = ruby;
   }

   public final String getAirportCode() {
      return this.airportCode;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof AirportName)) return false;
      // areEqual treats two nulls as equal, which only matters for ruby, since the constructor
      // keeps the other three fields non-null.
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.airportCode, ((AirportName)other).airportCode)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lang, ((AirportName)other).lang)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((AirportName)other).name)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ruby, ((AirportName)other).ruby)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      int result = this.airportCode.hashCode();
      result = 31 * result + this.lang.hashCode();
      result = 31 * result + this.name.hashCode();
      // A null ruby adds 0 to the fold. The three other fields are dereferenced directly because
      // the constructor guarantees they are non-null.
      result = 31 * result + (this.ruby == null ? 0 : this.ruby.hashCode());
      return result;
   }

   @Override
   public String toString() {
      return kotlin.text.StringsKt.trimMargin("\n  |Airport_name_t [\n  |  airport_code: " + this.airportCode + "\n  |  lang: " + this.lang + "\n  |  name: " + this.name + "\n  |  ruby: " + this.ruby + "\n  |]\n  ", "|");
   }
}
