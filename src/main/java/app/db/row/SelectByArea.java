/*
 * Holds one immutable result row with a numeric id, start and goal node ids, optional start and
 * goal spot codes, a basis long and a datetime string. The node ids and datetime must be non-null,
 * while the spot codes may be null. Every field has a getter. equals and hashCode both use all
 * seven fields, so hashing agrees with equality.
 */
package app.db.row;

import kotlin.jvm.internal.Intrinsics;

public final class SelectByArea {
   private final long id;

   private final String startNodeId;

   private final String goalNodeId;

   private final String startSpotCode;

   private final String goalSpotCode;
   private final long basis;

   /**
    * Kept as a String; nothing here parses or validates its format.
    */
   private final String datetime;

   public SelectByArea(
      long id,
      String start_node_id,
      String goal_node_id,
      String start_spot_code,
      String goal_spot_code,
      long basis,
      String datetime
   ) {
      // reject null arguments
      Intrinsics.checkNotNullParameter(start_node_id, "start_node_id");
      Intrinsics.checkNotNullParameter(goal_node_id, "goal_node_id");
      // The checks cover the three non-null String fields; id and basis are primitives and need
      // none.
      Intrinsics.checkNotNullParameter(datetime, "datetime");
      this.id = id;
      this.startNodeId = start_node_id;
      this.goalNodeId = goal_node_id;
      this.startSpotCode = start_spot_code;
      this.goalSpotCode = goal_spot_code;
      this.basis = basis;
      this.datetime = datetime;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof SelectByArea) {
            SelectByArea that = (SelectByArea) other;
            // Unlike the nested form in the other rows, each field here is checked in turn with an
            // early false, starting with the primitive id.
            if (this.id != that.id) {
               return false;
            }

            if (!Intrinsics.areEqual(this.startNodeId, that.startNodeId)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.goalNodeId, that.goalNodeId)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.startSpotCode, that.startSpotCode)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.goalSpotCode, that.goalSpotCode)) {
               return false;
            }

            if (this.basis != that.basis) {
               return false;
            }

            if (!Intrinsics.areEqual(this.datetime, that.datetime)) {
               return false;
            }

            return true;
         }

         return false;
      }
   }

   public final long getBasis() {
      return this.basis;
   }

   public final String getDatetime() {
      return this.datetime;
   }

   public final String getGoalNodeId() {
      return this.goalNodeId;
   }

   public final String getGoalSpotCode() {
      return this.goalSpotCode;
   }

   public final long getId() {
      return this.id;
   }

   public final String getStartNodeId() {
      return this.startNodeId;
   }

   public final String getStartSpotCode() {
      return this.startSpotCode;
   }

   @Override
   public int hashCode() {
      // Starts from Long.hashCode(id), so an id of 7 gives 7, then folds in the start and goal
      // node ids and multiplies by 31 ready for the next field.
      int result = ((Long.hashCode(this.id) * 31 + this.startNodeId.hashCode()) * 31 + this.goalNodeId.hashCode()) * 31;
      String startSpotCode = this.startSpotCode;
      // A null startSpotCode adds 0, and the product is again multiplied by 31 for goalSpotCode.
      int withStartSpot = (result + (startSpotCode == null ? 0 : startSpotCode.hashCode())) * 31;
      String goalSpotCode = this.goalSpotCode;
      // Finishes with goalSpotCode (0 when null), basis and datetime, in the same field order that
      // equals uses.
      return ((withStartSpot + (goalSpotCode != null ? goalSpotCode.hashCode() : 0)) * 31 + Long.hashCode(this.basis)) * 31 + this.datetime.hashCode();
   }

   /**
    * The output begins "Select_by_area [" and lists id through datetime, one field per line.
    */
   @Override
   public String toString() {
      // the '|' margin is stripped from the text
      return kotlin.text.StringsKt.trimMargin(
         "\n  |Select_by_area [\n  |  id: "
            + this.id
            + "\n  |  start_node_id: "
            + this.startNodeId
            + "\n  |  goal_node_id: "
            + this.goalNodeId
            + "\n  |  start_spot_code: "
            + this.startSpotCode
            + "\n  |  goal_spot_code: "
            + this.goalSpotCode
            + "\n  |  basis: "
            + this.basis
            + "\n  |  datetime: "
            + this.datetime
            + "\n  |]\n  ",
         "|"
      );
   }
}
