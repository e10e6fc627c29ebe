/*
 * Holds a latitude and longitude as doubles and compares them by exact bit pattern rather than by
 * ==.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_AutoCompleteSpot_Coordinate extends AutoCompleteSpot.Coordinate {

    private final double lat;
    private final double lon;

    $$AutoValue_AutoCompleteSpot_Coordinate(
            double lat,
            double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public double lat() {
        return lat;
    }

    @Override
    public double lon() {
        return lon;
    }

    @Override
    public String toString() {
        return "Coordinate{"
                + "lat=" + lat + ", "
                + "lon=" + lon
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AutoCompleteSpot.Coordinate) {
            AutoCompleteSpot.Coordinate that = (AutoCompleteSpot.Coordinate) o;
            // Comparing doubleToLongBits makes NaN equal to the same NaN and 0.0 unequal to -0.0,
            // as Double.equals does, which keeps equals consistent with hashCode.
            return (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()))
                    && (Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit pattern into an int by XORing its high 32 bits onto the low 32 before
        // the cast. For example, 1.0 has bits 0x3FF0000000000000, which gives 0x3FF00000.
        h ^= (int) ((Double.doubleToLongBits(this.lat) >>> 32) ^ Double.doubleToLongBits(this.lat));
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(this.lon) >>> 32) ^ Double.doubleToLongBits(this.lon));
        return h;
    }

}
