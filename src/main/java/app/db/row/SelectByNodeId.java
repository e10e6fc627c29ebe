/*
 * Immutable row describing a node on a map: its id, a long map id, optional transToId and spotId,
 * and long cx, cy and radius values. Only nodeId must be non-null. equals and hashCode cover all
 * seven fields. spotId has no getter here and is read only by equals, hashCode and toString.
 */
package app.db.row;

public final class SelectByNodeId {
   private final String nodeId;
   private final long mapId;
   private final String transToId;
   private final String spotId;
   private final long cx;
   private final long cy;
   private final long radius;

   /**
    * The underscore-prefixed parameters match the labels printed by toString. Only _node_id is
    * null-checked, so _trans_to_id and _spot_id may be null.
    */
   public SelectByNodeId(String _node_id, long _map_id, String _trans_to_id, String _spot_id, long cx, long cy, long radius) {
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

   public final long getMapId() {
      return this.mapId;
   }

   public final String getNodeId() {
      return this.nodeId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      // Equality requires an instance of this exact class, so a SelectByRect with identical field
      // values is never equal to this row.
      if (!(other instanceof SelectByNodeId)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nodeId, ((SelectByNodeId)other).nodeId)) return false;
      if (this.mapId != ((SelectByNodeId)other).mapId) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.transToId, ((SelectByNodeId)other).transToId)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.spotId, ((SelectByNodeId)other).spotId)) return false;
      if (this.cx != ((SelectByNodeId)other).cx) return false;
      if (this.cy != ((SelectByNodeId)other).cy) return false;
      if (this.radius != ((SelectByNodeId)other).radius) return false;
      return true;
   }

   public final String getTransToId() {
      return this.transToId;
   }

   @Override
   public int hashCode() {
      int result = this.nodeId.hashCode();
      result = 31 * result + Long.hashCode(this.mapId);
      // A null transToId or spotId adds 0. The long fields go through Long.hashCode, which XORs
      // their high and low halves, so a cx of 7 contributes 7.
      result = 31 * result + (this.transToId == null ? 0 : this.transToId.hashCode());
      result = 31 * result + (this.spotId == null ? 0 : this.spotId.hashCode());
      result = 31 * result + Long.hashCode(this.cx);
      result = 31 * result + Long.hashCode(this.cy);
      result = 31 * result + Long.hashCode(this.radius);
      return result;
   }

   @Override
   public String toString() {
      return kotlin.text.StringsKt.trimMargin("\n  |Select_by_node_id [\n  |  _node_id: " + this.nodeId + "\n  |  _map_id: " + this.mapId + "\n  |  _trans_to_id: " + this.transToId + "\n  |  _spot_id: " + this.spotId + "\n  |  cx: " + this.cx + "\n  |  cy: " + this.cy + "\n  |  radius: " + this.radius + "\n  |]\n  ", "|");
   }
}
