/*
 * Holds two lists of NodeNumber, arrival and departure, each optional. equals compares both lists
 * null-safely, and hashCode folds them in that order, so the two methods agree.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_TransitResult_RouteNodeNumber extends TransitResult.RouteNodeNumber {

    private final List<TransitResult.NodeNumber> arrival;
    private final List<TransitResult.NodeNumber> departure;

    $$AutoValue_TransitResult_RouteNodeNumber(
            List<TransitResult.NodeNumber> arrival,
            List<TransitResult.NodeNumber> departure) {
        // Both lists are stored by reference, with no copy or null check.
        this.arrival = arrival;
        this.departure = departure;
    }

    @Override
    public List<TransitResult.NodeNumber> arrival() {
        return arrival;
    }

    @Override
    public List<TransitResult.NodeNumber> departure() {
        return departure;
    }

    @Override
    public String toString() {
        return "RouteNodeNumber{"
                + "arrival=" + arrival + ", "
                + "departure=" + departure
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransitResult.RouteNodeNumber) {
            TransitResult.RouteNodeNumber that = (TransitResult.RouteNodeNumber) o;
            // Arrival is checked first. A mismatch there returns false without looking at
            // departure.
            return ((this.arrival == null) ? (that.arrival() == null) : this.arrival.equals(that.arrival()))
                    && ((this.departure == null) ? (that.departure() == null) : this.departure.equals(that.departure()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.arrival == null) ? 0 : this.arrival.hashCode();
        h *= 1000003;
        h ^= (this.departure == null) ? 0 : this.departure.hashCode();
        return h;
    }

}
