/*
 * Holds a hotel result as one immutable value: a list of Hotel.Item entries plus a Hotel.Unit. The
 * list is stored and returned as the same reference, so equals and hashCode see its contents as
 * they are whenever they run.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_Hotel extends Hotel {

    private final List<Hotel.Item> items;
    private final Hotel.Unit unit;

    $$AutoValue_Hotel(
            List<Hotel.Item> items,
            Hotel.Unit unit) {
        this.items = items;
        this.unit = unit;
    }

    @Override
    public List<Hotel.Item> items() {
        return items;
    }

    @Override
    public Hotel.Unit unit() {
        return unit;
    }

    @Override
    public String toString() {
        return "Hotel{"
                + "items=" + items + ", "
                + "unit=" + unit
                + "}";
    }

    /**
     * Lists compare with List.equals, so the same items in a different order make two Hotel values
     * unequal. A null list matches only a null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Hotel) {
            Hotel that = (Hotel) o;
            return ((this.items == null) ? (that.items() == null) : this.items.equals(that.items()))
                    && ((this.unit == null) ? (that.unit() == null) : this.unit.equals(that.unit()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.items == null) ? 0 : this.items.hashCode();
        h *= 1000003;
        h ^= (this.unit == null) ? 0 : this.unit.hashCode();
        return h;
    }

}
