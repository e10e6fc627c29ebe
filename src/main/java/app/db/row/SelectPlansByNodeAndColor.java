/*
 * Immutable two-column row pairing a nullable color with a required plan id. equals compares both
 * fields null-safely, and only planId has a getter.
 */
package app.db.row;

public final class SelectPlansByNodeAndColor {
   private final String color;
   private final String planId;

   public SelectPlansByNodeAndColor(String color, String plan_id) {
      // Only plan_id is checked, so a row with no color is valid.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plan_id, "plan_id");
      this.color = color;
      this.planId = plan_id;
   }

   public final String getPlanId() {
      return this.planId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SelectPlansByNodeAndColor)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.color, ((SelectPlansByNodeAndColor)other).color)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.planId, ((SelectPlansByNodeAndColor)other).planId)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      // The two-field hash is color's hash, or 0 when color is null, times 31, plus planId's hash.
      // For example, a null color with a planId whose hash is 7 gives 7.
      return (this.color == null ? 0 : this.color.hashCode()) * 31 + this.planId.hashCode();
   }

   @Override
   public String toString() {
      return kotlin.text.StringsKt.trimMargin("\n  |Select_plans_by_node_and_color [\n  |  color: " + this.color + "\n  |  plan_id: " + this.planId + "\n  |]\n  ", "|");
   }
}
