/*
 * Wraps a single list of items, which may be null, and compares, hashes and prints instances by
 * that list alone; only a subclass in this package can call the constructor.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_TransitResultV1 extends TransitResultV1 {

    private final List<TransitResultV1.Item> items;

    $$AutoValue_TransitResultV1(
            List<TransitResultV1.Item> items) {
        this.items = items;
    }

    @Override
    public List<TransitResultV1.Item> items() {
        return items;
    }

    @Override
    public String toString() {
        return "TransitResultV1{"
                + "items=" + items
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransitResultV1) {
            TransitResultV1 that = (TransitResultV1) o;
            return ((this.items == null) ? (that.items() == null) : this.items.equals(that.items()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With a null list the hash is 1 * 1000003 ^ 0 = 1000003; otherwise it is 1000003 XOR the
        // list's own hash.
        int h = 1;
        h *= 1000003;
        h ^= (this.items == null) ? 0 : this.items.hashCode();
        return h;
    }

}
