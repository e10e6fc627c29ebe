/*
 * Describes a station point as an immutable value. It has a required id, an optional
 * StationPoint.CenterPoint, a list of StationPoint.TapBox values, a list of strings in transToId
 * and an optional spotId. The constructor throws only when id is null. equals and hashCode compare
 * id directly and treat every other field as possibly null.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_StationPoint extends StationPoint {

    private final String id;
    private final StationPoint.CenterPoint centerPoint;
    /**
     * Both list fields hold the exact references passed to the constructor.
     */
    private final List<StationPoint.TapBox> tapBox;
    private final List<String> transToId;
    private final String spotId;

    $$AutoValue_StationPoint(
            String id,
            StationPoint.CenterPoint centerPoint,
            List<StationPoint.TapBox> tapBox,
            List<String> transToId,
            String spotId) {
        // id is the only required field, so this is the only check. A null id fails with Null id
        // before anything is stored.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.centerPoint = centerPoint;
        this.tapBox = tapBox;
        this.transToId = transToId;
        this.spotId = spotId;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public StationPoint.CenterPoint centerPoint() {
        return centerPoint;
    }

    @Override
    public List<StationPoint.TapBox> tapBox() {
        return tapBox;
    }

    @Override
    public List<String> transToId() {
        return transToId;
    }

    @Override
    public String spotId() {
        return spotId;
    }

    /**
     * CenterPoint and TapBox values print through their own toString, and null fields print as
     * null.
     */
    @Override
    public String toString() {
        return "StationPoint{"
                + "id=" + id + ", "
                + "centerPoint=" + centerPoint + ", "
                + "tapBox=" + tapBox + ", "
                + "transToId=" + transToId + ", "
                + "spotId=" + spotId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StationPoint) {
            StationPoint that = (StationPoint) o;
            // id is compared first, so points with different ids fail fast without their lists
            // being compared. tapBox and transToId match only when they hold equal elements in the
            // same order.
            return (this.id.equals(that.id()))
                    && ((this.centerPoint == null) ? (that.centerPoint() == null) : this.centerPoint.equals(that.centerPoint()))
                    && ((this.tapBox == null) ? (that.tapBox() == null) : this.tapBox.equals(that.tapBox()))
                    && ((this.transToId == null) ? (that.transToId() == null) : this.transToId.equals(that.transToId()))
                    && ((this.spotId == null) ? (that.spotId() == null) : this.spotId.equals(that.spotId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in declaration order. Two points that have only an id set differ only
        // through the id hash, because each of the four null fields adds 0.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (this.centerPoint == null) ? 0 : this.centerPoint.hashCode();
        h *= 1000003;
        h ^= (this.tapBox == null) ? 0 : this.tapBox.hashCode();
        h *= 1000003;
        h ^= (this.transToId == null) ? 0 : this.transToId.hashCode();
        h *= 1000003;
        h ^= (this.spotId == null) ? 0 : this.spotId.hashCode();
        return h;
    }

}
