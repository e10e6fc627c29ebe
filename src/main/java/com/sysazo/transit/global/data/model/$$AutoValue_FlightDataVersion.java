/*
 * Wraps a list of FlightDataVersion.Wrapper values and derives equality, hash and text form from
 * that list alone.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_FlightDataVersion extends FlightDataVersion {

    private final List<FlightDataVersion.Wrapper> data;

    $$AutoValue_FlightDataVersion(
            List<FlightDataVersion.Wrapper> data) {
        this.data = data;
    }

    @Override
    public List<FlightDataVersion.Wrapper> data() {
        return data;
    }

    @Override
    public String toString() {
        return "FlightDataVersion{"
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlightDataVersion) {
            FlightDataVersion that = (FlightDataVersion) o;
            // Returns true only when both lists are null, or when List.equals finds the same
            // elements in the same order.
            return ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The list's own hashCode is XORed into 1000003, so a null list leaves the result at
        // 1000003.
        h ^= (this.data == null) ? 0 : this.data.hashCode();
        return h;
    }

}
