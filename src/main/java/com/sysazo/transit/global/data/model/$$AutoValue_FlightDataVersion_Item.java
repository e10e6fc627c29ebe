/*
 * Wraps a single non-null FlightDataVersion.Flight as an unchanging value. Equality, hashing and
 * printing all pass through to that flight, so two items match exactly when their flights match.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_FlightDataVersion_Item extends FlightDataVersion.Item {
    private final com.sysazo.transit.global.data.model.FlightDataVersion.Flight flight;

    $$AutoValue_FlightDataVersion_Item(
            com.sysazo.transit.global.data.model.FlightDataVersion.Flight flight) {
        // Rejecting null here lets equals, hashCode and toString call into flight with no null
        // checks of their own.
        if (flight == null) {
            throw new NullPointerException("Null flight");
        }
        this.flight = flight;
    }
    @Override
    public com.sysazo.transit.global.data.model.FlightDataVersion.Flight flight() {
        return flight;
    }

    @Override
    public String toString() {
        return "Item{"
                + "flight=" + flight
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlightDataVersion.Item) {
            FlightDataVersion.Item that = (FlightDataVersion.Item) o;
            return (this.flight.equals(that.flight()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With one field the result is 1000003 XOR flight.hashCode(), the same fold used by the
        // multi-field records. A Flight's own version-and-timestamp hash feeds straight into it.
        int h = 1;
        h *= 1000003;
        h ^= this.flight.hashCode();
        return h;
    }

}
