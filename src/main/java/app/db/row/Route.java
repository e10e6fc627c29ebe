/*
 * Holds one immutable route section row linking a start node to a goal node, with a section
 * number, a method, a time and several optional links. Construction requires the start, goal and
 * destination node ids. exchangeNodeId, operationId, waitTime and rellineId may be null. equals
 * and hashCode use all ten fields in declaration order. Only startNodeId, sectionNo and waitTime
 * lack getters.
 */
package app.db.row;

import kotlin.jvm.internal.Intrinsics;

public final class Route {
   private final String startNodeId;

   private final String goalNodeId;
   private final long sectionNo;
   private final long method;

   private final String exchangeNodeId;

   private final String operationId;

   private final String destinationNodeId;
   private final long time;

   /**
    * This is a boxed Long, so a missing wait time stays null rather than 0; equals and hashCode
    * treat null as a value of its own.
    */
   private final Long waitTime;

   private final String rellineId;

   /**
    * The parameter order matches both the field order and the toString order; section_no comes
    * third, right after the two node ids.
    */
   public Route(
      String start_node_id,
      String goal_node_id,
      long section_no,
      long method,
      String exchange_node_id,
      String operation_id,
      String destination_node_id,
      long time,
      Long wait_time,
      String relline_id
   ) {
      // reject null arguments
      Intrinsics.checkNotNullParameter(start_node_id, "start_node_id");
      // The checked ids throw before any field is set; the four nullable values are stored as
      // given.
      Intrinsics.checkNotNullParameter(goal_node_id, "goal_node_id");
      Intrinsics.checkNotNullParameter(destination_node_id, "destination_node_id");
      this.startNodeId = start_node_id;
      this.goalNodeId = goal_node_id;
      this.sectionNo = section_no;
      this.method = method;
      this.exchangeNodeId = exchange_node_id;
      this.operationId = operation_id;
      this.destinationNodeId = destination_node_id;
      this.time = time;
      this.waitTime = wait_time;
      this.rellineId = relline_id;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof Route) {
            Route that = (Route) other;
            // The ten fields are checked in declaration order and the first mismatch returns
            // false; a different startNodeId skips them all and reaches the shared false.
            if (Intrinsics.areEqual(this.startNodeId, that.startNodeId)) {
               if (!Intrinsics.areEqual(this.goalNodeId, that.goalNodeId)) {
                  return false;
               }

               if (this.sectionNo != that.sectionNo) {
                  return false;
               }

               if (this.method != that.method) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.exchangeNodeId, that.exchangeNodeId)) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.operationId, that.operationId)) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.destinationNodeId, that.destinationNodeId)) {
                  return false;
               }

               if (this.time != that.time) {
                  return false;
               }

               // waitTime is a boxed Long, so areEqual compares values rather than references, and
               // two nulls count as equal.
               if (!Intrinsics.areEqual(this.waitTime, that.waitTime)) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.rellineId, that.rellineId)) {
                  return false;
               }

               return true;
            }
         }

         return false;
      }
   }

   public final String getDestinationNodeId() {
      return this.destinationNodeId;
   }

   public final String getExchangeNodeId() {
      return this.exchangeNodeId;
   }

   public final String getGoalNodeId() {
      return this.goalNodeId;
   }

   public final long getMethod() {
      return this.method;
   }

   public final String getOperationId() {
      return this.operationId;
   }

   public final String getRellineId() {
      return this.rellineId;
   }

   public final long getTime() {
      return this.time;
   }

   @Override
   public int hashCode() {
      // The hash is built left to right as result*31 + field over all ten fields. It is split into
      // steps only so that each nullable field can add 0 when null.
      int result = (((this.startNodeId.hashCode() * 31 + this.goalNodeId.hashCode()) * 31 + Long.hashCode(this.sectionNo)) * 31 + Long.hashCode(this.method)) * 31;
      String exchangeNodeId = this.exchangeNodeId;
      int withExchange = (result + (exchangeNodeId == null ? 0 : exchangeNodeId.hashCode())) * 31;
      String operationId = this.operationId;
      int withOperation = (((withExchange + (operationId == null ? 0 : operationId.hashCode())) * 31 + this.destinationNodeId.hashCode()) * 31 + Long.hashCode(this.time)) * 31;
      Long waitTime = this.waitTime;
      // A null waitTime contributes 0, while a present value contributes Long.hashCode; for
      // example, a wait time of 5 adds 5.
      int withWait = (withOperation + (waitTime == null ? 0 : waitTime.hashCode())) * 31;
      String rellineId = this.rellineId;
      return withWait + (rellineId != null ? rellineId.hashCode() : 0);
   }

   /**
    * The output begins "Route_t [" and lists every field, including the three without getters, one
    * "  key: value" line each; nulls print as null.
    */
   @Override
   public String toString() {
      // the '|' margin is stripped from the text
      return kotlin.text.StringsKt.trimMargin(
         "\n  |Route_t [\n  |  start_node_id: "
            + this.startNodeId
            + "\n  |  goal_node_id: "
            + this.goalNodeId
            + "\n  |  section_no: "
            + this.sectionNo
            + "\n  |  method: "
            + this.method
            + "\n  |  exchange_node_id: "
            + this.exchangeNodeId
            + "\n  |  operation_id: "
            + this.operationId
            + "\n  |  destination_node_id: "
            + this.destinationNodeId
            + "\n  |  time: "
            + this.time
            + "\n  |  wait_time: "
            + this.waitTime
            + "\n  |  relline_id: "
            + this.rellineId
            + "\n  |]\n  ",
         "|"
      );
   }
}
