/*
 * Immutable single-column row wrapping a color string that may be null. equals uses null-safe
 * areEqual, so two rows with null colors are equal, and hashCode returns 0 for a null color, which
 * keeps the two methods consistent.
 */
package app.db.row;

public final class SelectColor {
   private final String color;

   public SelectColor(String color) {
      this.color = color;
   }

   public final String getColor() {
      return this.color;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SelectColor)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.color, ((SelectColor)other).color)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      return this.color == null ? 0 : this.color.hashCode();
   }

   @Override
   public String toString() {
      return kotlin.text.StringsKt.trimMargin("\n  |Select_color [\n  |  color: " + this.color + "\n  |]\n  ", "|");
   }
}
