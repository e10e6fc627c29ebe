/*
 * Holds an id, a unit and a list of items as one immutable value, and gives it value semantics:
 * equals compares the three fields through the other object's accessors, hashCode folds them in
 * the same order, and toString prints them. The class is abstract and its constructor is
 * package-private, so only a subclass in this package can build one. No field is checked for null.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_TransitResult extends TransitResult {

    private final String id;
    private final TransitResult.Unit unit;
    private final List<TransitResult.Item> items;

    $$AutoValue_TransitResult(
            String id,
            TransitResult.Unit unit,
            List<TransitResult.Item> items) {
        this.id = id;
        this.unit = unit;
        // The list is kept by reference, so changing it after construction changes what equals and
        // hashCode report.
        this.items = items;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public TransitResult.Unit unit() {
        return unit;
    }

    @Override
    public List<TransitResult.Item> items() {
        return items;
    }

    @Override
    public String toString() {
        return "TransitResult{"
                + "id=" + id + ", "
                + "unit=" + unit + ", "
                + "items=" + items
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any TransitResult matches here, not only this class, because the other side is read
        // through its accessor methods.
        if (o instanceof TransitResult) {
            TransitResult that = (TransitResult) o;
            return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
                    && ((this.unit == null) ? (that.unit() == null) : this.unit.equals(that.unit()))
                    && ((this.items == null) ? (that.items() == null) : this.items.equals(that.items()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, so an instance with all three fields null hashes to 1000003
        // cubed, wrapped to an int.
        int h = 1;
        h *= 1000003;
        h ^= (this.id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (this.unit == null) ? 0 : this.unit.hashCode();
        h *= 1000003;
        h ^= (this.items == null) ? 0 : this.items.hashCode();
        return h;
    }

}
