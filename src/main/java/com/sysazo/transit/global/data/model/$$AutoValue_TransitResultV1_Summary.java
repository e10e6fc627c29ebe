/*
 * Holds start and goal strings that must not be null, plus an optional startName, an optional
 * goalName and an optional nested TransitResultV1.Move. The constructor's checks on start and goal
 * let equals and hashCode use those two directly, while the other three fields get null-safe
 * handling. Instances compare against any TransitResultV1.Summary through its accessors.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_TransitResultV1_Summary extends TransitResultV1.Summary {

    private final String start;
    private final String startName;
    private final String goal;
    private final String goalName;
    private final TransitResultV1.Move move;

    $$AutoValue_TransitResultV1_Summary(
            String start,
            String startName,
            String goal,
            String goalName,
            TransitResultV1.Move move) {
        // start is checked and assigned before goal, so when both are null the exception message
        // names start only.
        if (start == null) {
            throw new NullPointerException("Null start");
        }
        this.start = start;
        this.startName = startName;
        if (goal == null) {
            throw new NullPointerException("Null goal");
        }
        this.goal = goal;
        this.goalName = goalName;
        // startName, goalName and move are stored without checks and may be null.
        this.move = move;
    }

    @Override
    public String start() {
        return start;
    }

    @Override
    public String startName() {
        return startName;
    }

    @Override
    public String goal() {
        return goal;
    }

    @Override
    public String goalName() {
        return goalName;
    }

    @Override
    public TransitResultV1.Move move() {
        return move;
    }

    @Override
    public String toString() {
        return "Summary{"
                + "start=" + start + ", "
                + "startName=" + startName + ", "
                + "goal=" + goal + ", "
                + "goalName=" + goalName + ", "
                + "move=" + move
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransitResultV1.Summary) {
            TransitResultV1.Summary that = (TransitResultV1.Summary) o;
            // start and goal are compared directly because the constructor guarantees they are
            // non-null. The nullable fields use the null-safe form, where two nulls count as
            // equal.
            return (this.start.equals(that.start()))
                    && ((this.startName == null) ? (that.startName() == null) : this.startName.equals(that.startName()))
                    && (this.goal.equals(that.goal()))
                    && ((this.goalName == null) ? (that.goalName() == null) : this.goalName.equals(that.goalName()))
                    && ((this.move == null) ? (that.move() == null) : this.move.equals(that.move()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.start.hashCode();
        h *= 1000003;
        h ^= (this.startName == null) ? 0 : this.startName.hashCode();
        h *= 1000003;
        h ^= this.goal.hashCode();
        h *= 1000003;
        h ^= (this.goalName == null) ? 0 : this.goalName.hashCode();
        h *= 1000003;
        // A nested move contributes its own hashCode, so the summary's hash depends on every field
        // of the move as well. A null move adds 0.
        h ^= (this.move == null) ? 0 : this.move.hashCode();
        return h;
    }

}
