/*
 * Holds one int gpsId as an immutable value; two items are equal exactly when their ids are equal.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_GpsId_Item extends GpsId.Item {

    private final int gpsId;

    $$AutoValue_GpsId_Item(
            int gpsId) {
        this.gpsId = gpsId;
    }

    @Override
    public int gpsId() {
        return gpsId;
    }

    @Override
    public String toString() {
        return "Item{"
                + "gpsId=" + gpsId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GpsId.Item) {
            GpsId.Item that = (GpsId.Item) o;
            return (this.gpsId == that.gpsId());
        }
        return false;
    }

    /**
     * The int is XORed in directly. For gpsId 5, h is 1000003 ^ 5 = 1000006, and negative ids work
     * the same way on their two's-complement bits.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.gpsId;
        return h;
    }

}
