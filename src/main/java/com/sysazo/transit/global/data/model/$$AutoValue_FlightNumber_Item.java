/*
 * Holds one immutable leg record made of a start point, a goal point, a flight and a reserve flag,
 * and gives it value semantics. The constructor stores the four arguments as given, with no null
 * checks, and the accessors return the same references. equals and hashCode read the same four
 * fields in the same order, so two records that agree field by field compare equal and hash alike.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_FlightNumber_Item extends FlightNumber.Item {

    private final FlightNumber.Point start;
    private final FlightNumber.Point goal;
    private final FlightNumber.Flight flight;
    /**
     * This field is a primitive, so unlike the three references it can never be null, and equals
     * compares it with ==.
     */
    private final boolean reserveAvailable;

    $$AutoValue_FlightNumber_Item(
            FlightNumber.Point start,
            FlightNumber.Point goal,
            FlightNumber.Flight flight,
            boolean reserveAvailable) {
        this.start = start;
        this.goal = goal;
        this.flight = flight;
        this.reserveAvailable = reserveAvailable;
    }

    @Override
    public FlightNumber.Point start() {
        return start;
    }

    @Override
    public FlightNumber.Point goal() {
        return goal;
    }

    @Override
    public FlightNumber.Flight flight() {
        return flight;
    }

    @Override
    public boolean reserveAvailable() {
        return reserveAvailable;
    }

    @Override
    public String toString() {
        return "Item{"
                + "start=" + start + ", "
                + "goal=" + goal + ", "
                + "flight=" + flight + ", "
                + "reserveAvailable=" + reserveAvailable
                + "}";
    }

    /**
     * Accepts any FlightNumber.Item, not only this class, and reads the other side through its
     * accessors. Each reference field matches when both sides are null or when equals holds.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlightNumber.Item) {
            FlightNumber.Item that = (FlightNumber.Item) o;
            return ((this.start == null) ? (that.start() == null) : this.start.equals(that.start()))
                    && ((this.goal == null) ? (that.goal() == null) : this.goal.equals(that.goal()))
                    && ((this.flight == null) ? (that.flight() == null) : this.flight.equals(that.flight()))
                    && (this.reserveAvailable == that.reserveAvailable());
        }
        return false;
    }

    /**
     * Each step multiplies by 1000003 and XORs in one field, so field order changes the result,
     * and int overflow wraps silently. A null field adds 0, and the flag adds 1231 for true or
     * 1237 for false, the same values Boolean.hashCode uses.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.start == null) ? 0 : this.start.hashCode();
        h *= 1000003;
        h ^= (this.goal == null) ? 0 : this.goal.hashCode();
        h *= 1000003;
        h ^= (this.flight == null) ? 0 : this.flight.hashCode();
        h *= 1000003;
        h ^= this.reserveAvailable ? 1231 : 1237;
        return h;
    }

}
