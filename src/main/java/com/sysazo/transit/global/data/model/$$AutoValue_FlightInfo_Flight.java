/*
 * Describes one flight leg as an airplane type plus start and goal Point records, any of which may
 * be null. Equality and hashing walk these three fields in order with null-aware checks and
 * recurse into Point. Flight is the element type of Item's flights list, so its comparison decides
 * how Item lists compare.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_FlightInfo_Flight extends FlightInfo.Flight {
    private final String airplaneType;
    private final com.sysazo.transit.global.data.model.FlightInfo.Point start;
    private final com.sysazo.transit.global.data.model.FlightInfo.Point goal;

    /**
     * No null checks are made, so a leg with a missing end keeps null there, and every later
     * comparison must allow for it.
     */
    $$AutoValue_FlightInfo_Flight(
            String airplaneType,
            com.sysazo.transit.global.data.model.FlightInfo.Point start,
            com.sysazo.transit.global.data.model.FlightInfo.Point goal) {
        this.airplaneType = airplaneType;
        this.start = start;
        this.goal = goal;
    }
    /**
     * The annotation records airplane_type as the serialized key for this property; start and goal
     * have no such annotation.
     */
    @SerializedName("airplane_type")
    @Override
    public String airplaneType() {
        return airplaneType;
    }
    @Override
    public com.sysazo.transit.global.data.model.FlightInfo.Point start() {
        return start;
    }
    @Override
    public com.sysazo.transit.global.data.model.FlightInfo.Point goal() {
        return goal;
    }

    @Override
    public String toString() {
        return "Flight{"
                + "airplaneType=" + airplaneType + ", "
                + "start=" + start + ", "
                + "goal=" + goal
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlightInfo.Flight) {
            FlightInfo.Flight that = (FlightInfo.Flight) o;
            // Each field matches null-to-null or through equals. A leg with no goal therefore
            // equals only another leg with no goal and the same type and start.
            return ((this.airplaneType == null) ? (that.airplaneType() == null) : this.airplaneType.equals(that.airplaneType()))
                    && ((this.start == null) ? (that.start() == null) : this.start.equals(that.start()))
                    && ((this.goal == null) ? (that.goal() == null) : this.goal.equals(that.goal()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field hash, counting null as 0, over exactly the
        // three fields equals uses. Equal legs therefore always hash alike.
        int h = 1;
        h *= 1000003;
        h ^= (airplaneType == null) ? 0 : this.airplaneType.hashCode();
        h *= 1000003;
        h ^= (start == null) ? 0 : this.start.hashCode();
        h *= 1000003;
        h ^= (goal == null) ? 0 : this.goal.hashCode();
        return h;
    }

}
