/*
 * Holds one immutable stop of a plan: a plan id, a sequence number, a node id and a time value.
 * The two ids are required. seq and time are primitive longs, so they cannot be null and any
 * value, including a negative one, is accepted. equals and hashCode cover all four fields.
 */
package app.db.row;

import kotlin.jvm.internal.Intrinsics;

public final class PlanStop {
   private final String planId;
   private final long seq;

   private final String nodeId;
   private final long time;

   public PlanStop(String plan_id, long seq, String node_id, long time) {
      // reject null arguments
      Intrinsics.checkNotNullParameter(plan_id, "plan_id");
      Intrinsics.checkNotNullParameter(node_id, "node_id");
      this.planId = plan_id;
      this.seq = seq;
      this.nodeId = node_id;
      this.time = time;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof PlanStop) {
            PlanStop that = (PlanStop) other;
            // The primitive seq and time are compared with !=, and the ids with areEqual; a planId
            // mismatch skips to the shared false.
            if (Intrinsics.areEqual(this.planId, that.planId)) {
               if (this.seq != that.seq) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.nodeId, that.nodeId)) {
                  return false;
               }

               if (this.time != that.time) {
                  return false;
               }

               return true;
            }
         }

         return false;
      }
   }

   public final String getNodeId() {
      return this.nodeId;
   }

   public final String getPlanId() {
      return this.planId;
   }

   public final long getSeq() {
      return this.seq;
   }

   public final long getTime() {
      return this.time;
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the two halves of each long. For planId "a", seq 1, nodeId "b" and
      // time 2 the result is ((3007+1)*31+98)*31+2 = 2893728.
      return ((this.planId.hashCode() * 31 + Long.hashCode(this.seq)) * 31 + this.nodeId.hashCode()) * 31 + Long.hashCode(this.time);
   }

   @Override
   public String toString() {
      // the '|' margin is stripped from the text
      return kotlin.text.StringsKt.trimMargin("\n  |Plan_stop_t [\n  |  plan_id: " + this.planId + "\n  |  seq: " + this.seq + "\n  |  node_id: " + this.nodeId + "\n  |  time: " + this.time + "\n  |]\n  ", "|");
   }
}
