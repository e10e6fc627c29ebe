/*
 * Holds the list of FlightNumber.Item entries as a value. A null list is allowed and is handled
 * apart from an empty one in equality and hashing.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_FlightNumber extends FlightNumber {
    private final List<com.sysazo.transit.global.data.model.FlightNumber.Item> items;

    $$AutoValue_FlightNumber(
            List<com.sysazo.transit.global.data.model.FlightNumber.Item> items) {
        // The list reference is stored as given and not copied, so changes the caller makes later
        // show through items() and alter equality and the hash.
        this.items = items;
    }
    @Override
    public List<com.sysazo.transit.global.data.model.FlightNumber.Item> items() {
        return items;
    }

    @Override
    public String toString() {
        return "FlightNumber{"
                + "items=" + items
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlightNumber) {
            FlightNumber that = (FlightNumber) o;
            // Null matches only null; otherwise List.equals compares elements in order, so a
            // reordered list is not equal.
            return ((this.items == null) ? (that.items() == null) : this.items.equals(that.items()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null list gives 1000003, and an empty list, whose hash is 1, gives 1000002.
        h ^= (items == null) ? 0 : this.items.hashCode();
        return h;
    }

}
