/*
 * Holds a route summary as an immutable value of six properties: an id, a number, a route id,
 * start and goal sections, and a move. The constructor stores each argument, and only move is
 * required. The accessors return the fields as stored, and toString, equals and hashCode all cover
 * the six fields in declaration order. equals accepts any TransitResult.Summary implementation.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TransitResult_Summary extends TransitResult.Summary {

    private final String id;
    private final int no;
    private final String routeId;
    private final TransitResult.Section start;
    private final TransitResult.Section goal;
    private final TransitResult.Move move;

    /**
     * Only move is null-checked. The other fields are assigned first, but a null move still throws
     * NullPointerException with the message "Null move", so no object is produced and those
     * assignments have no lasting effect.
     */
    $$AutoValue_TransitResult_Summary(
            String id,
            int no,
            String routeId,
            TransitResult.Section start,
            TransitResult.Section goal,
            TransitResult.Move move) {
        this.id = id;
        this.no = no;
        this.routeId = routeId;
        this.start = start;
        this.goal = goal;
        if (move == null) {
            throw new NullPointerException("Null move");
        }
        this.move = move;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public int no() {
        return no;
    }

    /**
     * Marked deprecated, yet it is still stored, printed, compared and hashed like the other
     * properties. Its declared JSON key is route_id.
     */
    @SerializedName("route_id")
    @Deprecated
    @Override
    public String routeId() {
        return routeId;
    }

    @Override
    public TransitResult.Section start() {
        return start;
    }

    @Override
    public TransitResult.Section goal() {
        return goal;
    }

    @Override
    public TransitResult.Move move() {
        return move;
    }

    @Override
    public String toString() {
        return "Summary{"
                + "id=" + id + ", "
                + "no=" + no + ", "
                + "routeId=" + routeId + ", "
                + "start=" + start + ", "
                + "goal=" + goal + ", "
                + "move=" + move
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransitResult.Summary) {
            TransitResult.Summary that = (TransitResult.Summary) o;
            // id, routeId, start and goal use null-safe tests in which two nulls count as equal.
            // start and goal compare through Section equality, which can run a full field-by-field
            // comparison of each nested section. move is compared directly because the constructor
            // guarantees it is set.
            return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
                    && (this.no == that.no())
                    && ((this.routeId == null) ? (that.routeId() == null) : this.routeId.equals(that.routeId()))
                    && ((this.start == null) ? (that.start() == null) : this.start.equals(that.start()))
                    && ((this.goal == null) ? (that.goal() == null) : this.goal.equals(that.goal()))
                    && (this.move.equals(that.move()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null id contributes 0, so after this step h$ is still 1000003.
        h$ ^= (this.id == null) ? 0 : this.id.hashCode();
        h$ *= 1000003;
        h$ ^= this.no;
        h$ *= 1000003;
        h$ ^= (this.routeId == null) ? 0 : this.routeId.hashCode();
        h$ *= 1000003;
        h$ ^= (this.start == null) ? 0 : this.start.hashCode();
        h$ *= 1000003;
        h$ ^= (this.goal == null) ? 0 : this.goal.hashCode();
        h$ *= 1000003;
        // Needs no null guard because move is never null.
        h$ ^= this.move.hashCode();
        return h$;
    }

}
