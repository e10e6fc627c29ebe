/*
 * Wraps a list of SpotDetail.Item values as an immutable value whose equality is that of the list.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_SpotDetail extends SpotDetail {

    private final List<SpotDetail.Item> items;

    $$AutoValue_SpotDetail(
            List<SpotDetail.Item> items) {
        // Stored as given, with no copy and no null check, so a null list is allowed.
        this.items = items;
    }

    @Override
    public List<SpotDetail.Item> items() {
        return items;
    }

    @Override
    public String toString() {
        return "SpotDetail{"
                + "items=" + items
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SpotDetail) {
            SpotDetail that = (SpotDetail) o;
            return ((this.items == null) ? (that.items() == null) : this.items.equals(that.items()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null list gives 1000003, and an empty one gives 1000002, because the hash of an empty
        // list is 1.
        h ^= (this.items == null) ? 0 : this.items.hashCode();
        return h;
    }

}
