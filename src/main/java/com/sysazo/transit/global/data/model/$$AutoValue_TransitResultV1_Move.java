/*
 * Records one move as a non-null type string, two int values and two optional time strings. The
 * constructor rejects a null type, which lets equals and hashCode call type.equals and
 * type.hashCode without a null guard; fromTime and toTime keep null-safe checks. Instances compare
 * against any TransitResultV1.Move through its accessors.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_TransitResultV1_Move extends TransitResultV1.Move {

    private final String type;
    private final int transitCount;
    private final int time;
    private final String fromTime;
    private final String toTime;

    $$AutoValue_TransitResultV1_Move(
            String type,
            int transitCount,
            int time,
            String fromTime,
            String toTime) {
        // A null type fails here with NullPointerException("Null type") before any field is
        // assigned, so no half-built instance escapes.
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.transitCount = transitCount;
        this.time = time;
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public int transitCount() {
        return transitCount;
    }

    @Override
    public int time() {
        return time;
    }

    @Override
    public String fromTime() {
        return fromTime;
    }

    @Override
    public String toTime() {
        return toTime;
    }

    @Override
    public String toString() {
        return "Move{"
                + "type=" + type + ", "
                + "transitCount=" + transitCount + ", "
                + "time=" + time + ", "
                + "fromTime=" + fromTime + ", "
                + "toTime=" + toTime
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransitResultV1.Move) {
            TransitResultV1.Move that = (TransitResultV1.Move) o;
            // type needs no null check because the constructor already ruled null out, and the two
            // ints compare with ==.
            return (this.type.equals(that.type()))
                    && (this.transitCount == that.transitCount())
                    && (this.time == that.time())
                    && ((this.fromTime == null) ? (that.fromTime() == null) : this.fromTime.equals(that.fromTime()))
                    && ((this.toTime == null) ? (that.toTime() == null) : this.toTime.equals(that.toTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        // An int field is XOR-ed in as its own value, so a transitCount of 2 flips the low bits of
        // h by 2. The multiplications overflow and wrap, which only scrambles the hash and throws
        // nothing.
        h ^= this.transitCount;
        h *= 1000003;
        h ^= this.time;
        h *= 1000003;
        h ^= (this.fromTime == null) ? 0 : this.fromTime.hashCode();
        h *= 1000003;
        h ^= (this.toTime == null) ? 0 : this.toTime.hashCode();
        return h;
    }

}
