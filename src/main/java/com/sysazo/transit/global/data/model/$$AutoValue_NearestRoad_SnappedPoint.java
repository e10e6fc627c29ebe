/*
 * Combines a NearestRoad.Location, an int originalIndex and a String placeId into one immutable
 * value. The int is always present. The location and placeId may be null, and equals and hashCode
 * handle that case with null branches.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_NearestRoad_SnappedPoint extends NearestRoad.SnappedPoint {

    private final NearestRoad.Location location;
    private final int originalIndex;
    private final String placeId;

    $$AutoValue_NearestRoad_SnappedPoint(
            NearestRoad.Location location,
            int originalIndex,
            String placeId) {
        // No argument is checked here, so a point can be built with neither a location nor a
        // placeId.
        this.location = location;
        this.originalIndex = originalIndex;
        this.placeId = placeId;
    }

    @Override
    public NearestRoad.Location location() {
        return location;
    }

    @Override
    public int originalIndex() {
        return originalIndex;
    }

    @Override
    public String placeId() {
        return placeId;
    }

    @Override
    public String toString() {
        return "SnappedPoint{"
                + "location=" + location + ", "
                + "originalIndex=" + originalIndex + ", "
                + "placeId=" + placeId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NearestRoad.SnappedPoint) {
            NearestRoad.SnappedPoint that = (NearestRoad.SnappedPoint) o;
            // Uses Location.equals for the location, so two separate points are equal when their
            // coordinates are bit-identical and their index and placeId also match.
            return ((this.location == null) ? (that.location() == null) : this.location.equals(that.location()))
                    && (this.originalIndex == that.originalIndex())
                    && ((this.placeId == null) ? (that.placeId() == null) : this.placeId.equals(that.placeId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.location == null) ? 0 : this.location.hashCode();
        h *= 1000003;
        // The int is XORed in as is, with no further hashing, so an originalIndex of 0 leaves the
        // running value unchanged at this step.
        h ^= this.originalIndex;
        h *= 1000003;
        h ^= (this.placeId == null) ? 0 : this.placeId.hashCode();
        return h;
    }

}
