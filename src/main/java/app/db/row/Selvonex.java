/*
 * Holds one immutable Selvonex row whose twelve fields are all set in the constructor and each
 * exposed by a getter. equals compares every field in declaration order, and hashCode folds the
 * same fields in the same order. Equal rows therefore hash alike and work as keys in hashed
 * collections. toString prints all twelve fields under a "Selvonex_t [" header.
 */
package app.db.row;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selvonex row. Only nodeId is required. transToId and spotId may be null, and the other nine
 * fields are longs.
 */
public final class Selvonex {
   private final String nodeId;
   /**
    * mapId and version are plain longs with no range checks; any value, including 0 or a negative,
    * is stored.
    */
   private final long mapId;
   private final String transToId;
   private final String spotId;
   private final long version;
   /**
    * The four edge values are stored as passed; nothing here orders them relative to each other.
    */
   private final long left;
   private final long top;
   private final long right;
   private final long bottom;
   /**
    * cx, cy and radius are taken as they are; no value, including a negative radius, is rejected.
    */
   private final long cx;
   private final long cy;
   private final long radius;

   /**
    * Parameters follow the same order insertSelvonex takes them. Keep the two aligned when a column
    * is added.
    */
   public Selvonex(String _node_id, long _map_id, String _trans_to_id, String _spot_id, long version, long _left, long _top, long _right, long _bottom, long cx, long cy, long radius) {
      // reject null arguments
      Intrinsics.checkNotNullParameter(_node_id, "_node_id");
      // The single check runs before any assignment, so a null _node_id leaves no partly built
      // object.
      this.nodeId = _node_id;
      this.mapId = _map_id;
      this.transToId = _trans_to_id;
      this.spotId = _spot_id;
      this.version = version;
      this.left = _left;
      this.top = _top;
      this.right = _right;
      this.bottom = _bottom;
      this.cx = cx;
      this.cy = cy;
      this.radius = radius;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof Selvonex) {
            Selvonex that = (Selvonex) other;
            // nodeId is compared first; on a mismatch every other check is skipped and the shared
            // false is returned.
            if (Intrinsics.areEqual(this.nodeId, that.nodeId)) {
               if (this.mapId != that.mapId) {
                  return false;
               }

               // areEqual lets two null transToId values match without a NullPointerException;
               // spotId below works the same way.
               if (!Intrinsics.areEqual(this.transToId, that.transToId)) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.spotId, that.spotId)) {
                  return false;
               }

               // version, the four edges and cx, cy, radius are primitives compared with !=, so
               // any one differing value is enough for false.
               if (this.version != that.version) {
                  return false;
               }

               if (this.left != that.left) {
                  return false;
               }

               if (this.top != that.top) {
                  return false;
               }

               if (this.right != that.right) {
                  return false;
               }

               if (this.bottom != that.bottom) {
                  return false;
               }

               if (this.cx != that.cx) {
                  return false;
               }

               if (this.cy != that.cy) {
                  return false;
               }

               if (this.radius != that.radius) {
                  return false;
               }

               return true;
            }
         }

         return false;
      }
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

   public final long getVersion() {
      return this.version;
   }

   public final long getBottom() {
      return this.bottom;
   }

   public final long getLeft() {
      return this.left;
   }

   public final long getMapId() {
      return this.mapId;
   }

   public final String getNodeId() {
      return this.nodeId;
   }

   public final long getRight() {
      return this.right;
   }

   public final String getSpotId() {
      return this.spotId;
   }

   public final long getTop() {
      return this.top;
   }

   public final String getTransToId() {
      return this.transToId;
   }

   @Override
   public int hashCode() {
      // nodeId is non-null, so its hash is taken directly. For a nodeId hashing to h and a mapId
      // of 4, this step gives (h*31+4)*31.
      int result = (this.nodeId.hashCode() * 31 + Long.hashCode(this.mapId)) * 31;
      String transToId = this.transToId;
      int withTransTo = (result + (transToId == null ? 0 : transToId.hashCode())) * 31;
      String spotId = this.spotId;
      // Each of the nine long fields adds Long.hashCode after a *31; for example, a version of 2
      // adds 2. Int overflow wraps and stays deterministic.
      return ((((((((withTransTo + (spotId != null ? spotId.hashCode() : 0)) * 31 + Long.hashCode(this.version)) * 31
                     + Long.hashCode(this.left))
                  * 31
               + Long.hashCode(this.top))
            * 31
            + Long.hashCode(this.right))
         * 31
         + Long.hashCode(this.bottom))
      * 31
   + Long.hashCode(this.cx))
      * 31
   + Long.hashCode(this.cy))
      * 31
   + Long.hashCode(this.radius);
   }

   /**
    * The labels keep the leading underscores of the constructor parameter names, such as _node_id
    * and _map_id.
    */
   @Override
   public String toString() {
      // the '|' margin is stripped from the text
      return kotlin.text.StringsKt.trimMargin(
         "\n  |Selvonex_t [\n  |  _node_id: "
            + this.nodeId
            + "\n  |  _map_id: "
            + this.mapId
            + "\n  |  _trans_to_id: "
            + this.transToId
            + "\n  |  _spot_id: "
            + this.spotId
            + "\n  |  version: "
            + this.version
            + "\n  |  _left: "
            + this.left
            + "\n  |  _top: "
            + this.top
            + "\n  |  _right: "
            + this.right
            + "\n  |  _bottom: "
            + this.bottom
            + "\n  |  cx: "
            + this.cx
            + "\n  |  cy: "
            + this.cy
            + "\n  |  radius: "
            + this.radius
            + "\n  |]\n  ",
         "|"
      );
   }
}
