/*
 * Holds a latitude and a longitude as two primitive doubles in an immutable value. Neither can be
 * null, so no checks are needed, and equality and hashing both work on the raw bit patterns.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_NearestRoad_Location extends NearestRoad.Location {

    private final double latitude;
    private final double longitude;

    $$AutoValue_NearestRoad_Location(
            double latitude,
            double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public double latitude() {
        return latitude;
    }

    @Override
    public double longitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "Location{"
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NearestRoad.Location) {
            NearestRoad.Location that = (NearestRoad.Location) o;
            // Comparing the raw bit patterns instead of using == makes NaN equal to NaN and keeps
            // 0.0 and -0.0 apart, which matches the hash below.
            return (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude()))
                    && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit pattern into an int by XORing its high and low words. For example, 0.0
        // gives 0, -0.0 gives 0x80000000 (Integer.MIN_VALUE), and 1.0, whose bits are
        // 0x3FF0000000000000, gives 1072693248.
        h ^= (int) ((Double.doubleToLongBits(this.latitude) >>> 32) ^ Double.doubleToLongBits(this.latitude));
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(this.longitude) >>> 32) ^ Double.doubleToLongBits(this.longitude));
        return h;
    }

}
