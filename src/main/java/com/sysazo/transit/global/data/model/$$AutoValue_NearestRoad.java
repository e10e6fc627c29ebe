/*
 * Wraps a list of NearestRoad.SnappedPoint values as an immutable value whose equality and hash
 * are those of that list.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_NearestRoad extends NearestRoad {

    private final List<NearestRoad.SnappedPoint> snappedPoints;

    $$AutoValue_NearestRoad(
            List<NearestRoad.SnappedPoint> snappedPoints) {
        // The list reference passed in is stored without a copy, so equality and the hash follow
        // whatever that list holds when they are called.
        this.snappedPoints = snappedPoints;
    }

    @Override
    public List<NearestRoad.SnappedPoint> snappedPoints() {
        return snappedPoints;
    }

    @Override
    public String toString() {
        return "NearestRoad{"
                + "snappedPoints=" + snappedPoints
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NearestRoad) {
            NearestRoad that = (NearestRoad) o;
            // List.equals compares elements in order, so the same points in a different order are
            // not equal. A null list equals only another null.
            return ((this.snappedPoints == null) ? (that.snappedPoints() == null) : this.snappedPoints.equals(that.snappedPoints()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null list gives 1000003 ^ 0 = 1000003. An empty list, whose hash is 1, gives 1000002,
        // so the two cases stay distinct.
        int h = 1;
        h *= 1000003;
        h ^= (this.snappedPoints == null) ? 0 : this.snappedPoints.hashCode();
        return h;
    }

}
