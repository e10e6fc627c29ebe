/*
 * Ties an int fare and a defaultExtraFare flag to a required id and two optional FareNode values,
 * start and goal. Only id is checked for null, so equals and hashCode use it directly, while start
 * and goal get null-safe comparisons. Because FareNode compares its nodeId and name, two intervals
 * match when their nodes hold the same strings, even if they are distinct objects.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_TransitResult_FareInterval extends TransitResult.FareInterval {

    private final TransitResult.FareNode start;
    private final String id;
    private final TransitResult.FareNode goal;
    private final int fare;
    private final boolean defaultExtraFare;

    $$AutoValue_TransitResult_FareInterval(
            TransitResult.FareNode start,
            String id,
            TransitResult.FareNode goal,
            int fare,
            boolean defaultExtraFare) {
        this.start = start;
        // The id check sits between the start and goal assignments. It throws before any later
        // field is set, so a null id always fails with "Null id" whatever start and goal hold.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.goal = goal;
        this.fare = fare;
        this.defaultExtraFare = defaultExtraFare;
    }

    @Override
    public TransitResult.FareNode start() {
        return start;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public TransitResult.FareNode goal() {
        return goal;
    }

    @Override
    public int fare() {
        return fare;
    }

    @Override
    public boolean defaultExtraFare() {
        return defaultExtraFare;
    }

    @Override
    public String toString() {
        return "FareInterval{"
                + "start=" + start + ", "
                + "id=" + id + ", "
                + "goal=" + goal + ", "
                + "fare=" + fare + ", "
                + "defaultExtraFare=" + defaultExtraFare
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransitResult.FareInterval) {
            TransitResult.FareInterval that = (TransitResult.FareInterval) o;
            // id is compared without a null guard because the constructor ensures it is set. The
            // fare int and the flag compare with ==.
            return ((this.start == null) ? (that.start() == null) : this.start.equals(that.start()))
                    && (this.id.equals(that.id()))
                    && ((this.goal == null) ? (that.goal() == null) : this.goal.equals(that.goal()))
                    && (this.fare == that.fare())
                    && (this.defaultExtraFare == that.defaultExtraFare());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.start == null) ? 0 : this.start.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (this.goal == null) ? 0 : this.goal.hashCode();
        h *= 1000003;
        h ^= this.fare;
        h *= 1000003;
        // defaultExtraFare contributes 1231 when true and 1237 when false, just after fare was
        // XOR-ed in as its plain int value.
        h ^= this.defaultExtraFare ? 1231 : 1237;
        return h;
    }

}
