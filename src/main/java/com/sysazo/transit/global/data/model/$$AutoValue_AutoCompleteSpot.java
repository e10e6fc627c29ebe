/*
 * Holds one list of AutoCompleteSpot.Item values. Equality, hashing and text form depend on that
 * list alone, so two instances with equal lists are equal.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_AutoCompleteSpot extends AutoCompleteSpot {

    /**
     * The constructor does not null-check this list. A null list equals only another null list and
     * hashes to 1000003, because 1 times 1000003 XOR 0 leaves 1000003.
     */
    private final List<AutoCompleteSpot.Item> items;

    $$AutoValue_AutoCompleteSpot(
            List<AutoCompleteSpot.Item> items) {
        this.items = items;
    }

    @Override
    public List<AutoCompleteSpot.Item> items() {
        return items;
    }

    @Override
    public String toString() {
        return "AutoCompleteSpot{"
                + "items=" + items
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AutoCompleteSpot) {
            AutoCompleteSpot that = (AutoCompleteSpot) o;
            return ((this.items == null) ? (that.items() == null) : this.items.equals(that.items()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.items == null) ? 0 : this.items.hashCode();
        return h;
    }

}
