/*
 * Immutable single-column row carrying a nullable color. It mirrors SelectColor field for field,
 * but equals checks instanceof SelectColorsByNode, so the two types never compare equal. A null
 * color hashes to 0 and equals another null color.
 */
package app.db.row;

public final class SelectColorsByNode {
   private final String color;

   public SelectColorsByNode(String color) {
      this.color = color;
   }

   public final String getColor() {
      return this.color;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SelectColorsByNode)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.color, ((SelectColorsByNode)other).color)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      return this.color == null ? 0 : this.color.hashCode();
   }

   @Override
   public String toString() {
      return kotlin.text.StringsKt.trimMargin("\n  |Select_colors_by_node [\n  |  color: " + this.color + "\n  |]\n  ", "|");
   }
}
