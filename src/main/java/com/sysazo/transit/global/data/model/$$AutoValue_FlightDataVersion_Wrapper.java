/*
 * Outer layer of a three-level version record: it wraps one non-null FlightDataVersion.Item, which
 * in turn holds a Flight. Equality, hashing and printing each pass down through Item to Flight's
 * version and timestamp strings.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_FlightDataVersion_Wrapper extends FlightDataVersion.Wrapper {
    private final com.sysazo.transit.global.data.model.FlightDataVersion.Item item;

    $$AutoValue_FlightDataVersion_Wrapper(
            com.sysazo.transit.global.data.model.FlightDataVersion.Item item) {
        // Null is refused here, so the nested equals, hashCode and toString chain needs no null
        // check at this level.
        if (item == null) {
            throw new NullPointerException("Null item");
        }
        this.item = item;
    }
    @Override
    public com.sysazo.transit.global.data.model.FlightDataVersion.Item item() {
        return item;
    }

    @Override
    public String toString() {
        return "Wrapper{"
                + "item=" + item
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any Wrapper implementation by comparing items, so equality comes down to equal
        // version and timestamp strings.
        if (o instanceof FlightDataVersion.Wrapper) {
            FlightDataVersion.Wrapper that = (FlightDataVersion.Wrapper) o;
            return (this.item.equals(that.item()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.item.hashCode();
        return h;
    }

}
