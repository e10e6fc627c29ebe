/*
 * Wraps a single GpsId.Item as an immutable value. Equality and hash come entirely from that item,
 * and a null item is allowed and treated as its own value.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_GpsId extends GpsId {

    private final GpsId.Item item;

    $$AutoValue_GpsId(
            GpsId.Item item) {
        this.item = item;
    }

    @Override
    public GpsId.Item item() {
        return item;
    }

    @Override
    public String toString() {
        return "GpsId{"
                + "item=" + item
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GpsId) {
            GpsId that = (GpsId) o;
            return ((this.item == null) ? (that.item() == null) : this.item.equals(that.item()));
        }
        return false;
    }

    /**
     * With a null item the result is 1 * 1000003 ^ 0 = 1000003; otherwise it is 1000003 XOR the
     * item's hash.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.item == null) ? 0 : this.item.hashCode();
        return h;
    }

}
