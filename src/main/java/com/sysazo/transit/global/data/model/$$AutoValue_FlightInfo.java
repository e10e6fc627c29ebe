/*
 * Holds the list of FlightInfo.Item entries as a value. Unlike the version records, a null list is
 * allowed, and equality and hashing handle it.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_FlightInfo extends FlightInfo {
    private final List<com.sysazo.transit.global.data.model.FlightInfo.Item> items;

    $$AutoValue_FlightInfo(
            List<com.sysazo.transit.global.data.model.FlightInfo.Item> items) {
        // The list is kept by reference and not copied, so later changes to the caller's list show
        // through items(), equals and hashCode.
        this.items = items;
    }
    @Override
    public List<com.sysazo.transit.global.data.model.FlightInfo.Item> items() {
        return items;
    }

    @Override
    public String toString() {
        return "FlightInfo{"
                + "items=" + items
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlightInfo) {
            FlightInfo that = (FlightInfo) o;
            // Two null lists count as equal. Otherwise List.equals compares element by element in
            // order, so the same items in a different order do not match.
            return ((this.items == null) ? (that.items() == null) : this.items.equals(that.items()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null list adds 0, giving 1000003. An empty list hashes to 1 under the List contract,
        // giving 1000003 ^ 1 = 1000002, so null and empty lists hash apart.
        h ^= (items == null) ? 0 : this.items.hashCode();
        return h;
    }

}
