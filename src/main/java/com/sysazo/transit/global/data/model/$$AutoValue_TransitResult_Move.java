/*
 * Stores one move's start and end time strings, an int time, an int transitCount and a Fare. The
 * two strings and fare may be null, while the ints always hold a value, 0 if nothing else was
 * given. equals and hashCode cover all five fields in the same order.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_TransitResult_Move extends TransitResult.Move {

    private final String fromTime;
    private final String toTime;
    /**
     * Primitive, so it can never be null. The accessor returns exactly what was passed in.
     */
    private final int time;
    /**
     * Also primitive. No range check is made, so a negative count is stored as is.
     */
    private final int transitCount;
    private final TransitResult.Fare fare;

    $$AutoValue_TransitResult_Move(
            String fromTime,
            String toTime,
            int time,
            int transitCount,
            TransitResult.Fare fare) {
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.time = time;
        this.transitCount = transitCount;
        this.fare = fare;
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
    public int time() {
        return time;
    }

    @Override
    public int transitCount() {
        return transitCount;
    }

    @Override
    public TransitResult.Fare fare() {
        return fare;
    }

    @Override
    public String toString() {
        return "Move{"
                + "fromTime=" + fromTime + ", "
                + "toTime=" + toTime + ", "
                + "time=" + time + ", "
                + "transitCount=" + transitCount + ", "
                + "fare=" + fare
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransitResult.Move) {
            TransitResult.Move that = (TransitResult.Move) o;
            return ((this.fromTime == null) ? (that.fromTime() == null) : this.fromTime.equals(that.fromTime()))
                    && ((this.toTime == null) ? (that.toTime() == null) : this.toTime.equals(that.toTime()))
                    && (this.time == that.time())
                    && (this.transitCount == that.transitCount())
                    && ((this.fare == null) ? (that.fare() == null) : this.fare.equals(that.fare()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.fromTime == null) ? 0 : this.fromTime.hashCode();
        h *= 1000003;
        h ^= (this.toTime == null) ? 0 : this.toTime.hashCode();
        h *= 1000003;
        // The raw int value is XORed in without any further hashing. A time of 0 therefore changes
        // nothing at this step beyond the preceding multiply.
        h ^= this.time;
        h *= 1000003;
        h ^= this.transitCount;
        h *= 1000003;
        h ^= (this.fare == null) ? 0 : this.fare.hashCode();
        return h;
    }

}
