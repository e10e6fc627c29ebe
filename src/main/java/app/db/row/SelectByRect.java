/*
 * Immutable row with the same seven fields as SelectByNodeId: node id, long map id, optional
 * transToId and spotId, and long cx, cy and radius. Only nodeId is required to be non-null. All
 * fields feed equals and hashCode. Here spotId has a getter but mapId does not, so mapId is read
 * only through equals, hashCode and toString.
 */
package app.db.row;

public final class SelectByRect {
   private final String nodeId;
   private final long mapId;
   private final String transToId;
   private final String spotId;
   private final long cx;
   private final long cy;
   private final long radius;

   /**
    * Only _node_id is checked. A null _trans_to_id or _spot_id is stored as given and prints as
    * null in toString.
    */
   public SelectByRect(String _node_id, long _map_id, String _trans_to_id, String _spot_id, long cx, long cy, long radius) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_node_id, "_node_id");
      this.nodeId = _node_id;
      this.mapId = _map_id;
      this.transToId = _trans_to_id;
      this.spotId = _spot_id;
      this.cx = cx;
      this.cy = cy;
      this.radius = radius;
   }

   public final long getCx() {
      return this.cx;
   }

   public final long getCy() {
      return this.cy;
   }

   public final long getRadius() {
      return this.radius;
   }

   public final String getNodeId() {
      return this.nodeId;
   }

   public final String getSpotId() {
      return this.spotId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      // The instanceof test is on SelectByRect itself, so a SelectByNodeId carrying the same
      // values compares unequal.
      if (!(other instanceof SelectByRect)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nodeId, ((SelectByRect)other).nodeId)) return false;
      if (this.mapId != ((SelectByRect)other).mapId) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.transToId, ((SelectByRect)other).transToId)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.spotId, ((SelectByRect)other).spotId)) return false;
      if (this.cx != ((SelectByRect)other).cx) return false;
      if (this.cy != ((SelectByRect)other).cy) return false;
      if (this.radius != ((SelectByRect)other).radius) return false;
      return true;
   }

   public final String getTransToId() {
      return this.transToId;
   }

   @Override
   public int hashCode() {
      // nodeId seeds the fold without a null guard, which the constructor check allows. Each of
      // the six later fields is added after multiplying the running value by 31, with 0 for a null
      // optional id.
      int result = this.nodeId.hashCode();
      result = 31 * result + Long.hashCode(this.mapId);
      result = 31 * result + (this.transToId == null ? 0 : this.transToId.hashCode());
      result = 31 * result + (this.spotId == null ? 0 : this.spotId.hashCode());
      result = 31 * result + Long.hashCode(this.cx);
      result = 31 * result + Long.hashCode(this.cy);
      result = 31 * result + Long.hashCode(this.radius);
      return result;
   }

   @Override
   public String toString() {
      return kotlin.text.StringsKt.trimMargin("\n  |Select_by_rect [\n  |  _node_id: " + this.nodeId + "\n  |  _map_id: " + this.mapId + "\n  |  _trans_to_id: " + this.transToId + "\n  |  _spot_id: " + this.spotId + "\n  |  cx: " + this.cx + "\n  |  cy: " + this.cy + "\n  |  radius: " + this.radius + "\n  |]\n  ", "|");
   }
}
