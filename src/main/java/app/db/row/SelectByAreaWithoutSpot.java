/*
 * Immutable result row pairing a start node and a goal node, with optional spot codes, a numeric
 * basis and a datetime string, under a long record id. The start node, goal node and datetime must
 * be non-null, while both spot codes may be null. Equality and hashing span all seven fields, and
 * toString prints a labelled block that shows the record id under the label id.
 */
package app.db.row;

public final class SelectByAreaWithoutSpot {
   private final long recordId;
   private final String startNodeId;
   private final String goalNodeId;
   private final String startSpotCode;
   private final String goalSpotCode;
   private final long basis;
   private final String datetime;

   /**
    * The null checks use the snake_case labels start_node_id and goal_node_id, so a null here is
    * reported under those names rather than the Java parameter names. recordId and basis are
    * primitives and need no check.
    */
   public SelectByAreaWithoutSpot(long recordId, String startNodeId, String goalNodeId, String startSpotCode, String goalSpotCode, long basis, String datetime) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startNodeId, "start_node_id");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalNodeId, "goal_node_id");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(datetime, "datetime");
      this.recordId = recordId;
      this.startNodeId = startNodeId;
      this.goalNodeId = goalNodeId;
      this.startSpotCode = startSpotCode;
      this.goalSpotCode = goalSpotCode;
      this.basis = basis;
      this.datetime = datetime;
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

   public final long getRecordId() {
      return this.recordId;
   }

   public final String getStartNodeId() {
      return this.startNodeId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SelectByAreaWithoutSpot)) return false;
      // The primitive long fields are compared directly with !=. The String fields go through
      // areEqual, which is null-safe for the two optional spot codes.
      if (this.recordId != ((SelectByAreaWithoutSpot)other).recordId) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.startNodeId, ((SelectByAreaWithoutSpot)other).startNodeId)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goalNodeId, ((SelectByAreaWithoutSpot)other).goalNodeId)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.startSpotCode, ((SelectByAreaWithoutSpot)other).startSpotCode)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goalSpotCode, ((SelectByAreaWithoutSpot)other).goalSpotCode)) return false;
      if (this.basis != ((SelectByAreaWithoutSpot)other).basis) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.datetime, ((SelectByAreaWithoutSpot)other).datetime)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the high and low 32 bits with XOR, so a recordId of 5 gives 5. Each
      // later field is added after multiplying by 31, and a null spot code adds 0.
      int result = Long.hashCode(this.recordId);
      result = 31 * result + this.startNodeId.hashCode();
      result = 31 * result + this.goalNodeId.hashCode();
      result = 31 * result + (this.startSpotCode == null ? 0 : this.startSpotCode.hashCode());
      result = 31 * result + (this.goalSpotCode == null ? 0 : this.goalSpotCode.hashCode());
      result = 31 * result + Long.hashCode(this.basis);
      result = 31 * result + this.datetime.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return kotlin.text.StringsKt.trimMargin("\n  |Select_by_area_without_spot [\n  |  id: " + this.recordId + "\n  |  start_node_id: " + this.startNodeId + "\n  |  goal_node_id: " + this.goalNodeId + "\n  |  start_spot_code: " + this.startSpotCode + "\n  |  goal_spot_code: " + this.goalSpotCode + "\n  |  basis: " + this.basis + "\n  |  datetime: " + this.datetime + "\n  |]\n  ", "|");
   }
}
