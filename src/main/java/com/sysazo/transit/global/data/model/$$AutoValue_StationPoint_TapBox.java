/*
 * Holds four ints, x, y, w and h, as an immutable value that is compared and hashed field by
 * field.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_StationPoint_TapBox extends StationPoint.TapBox {

    private final int x;
    private final int y;
    private final int w;
    /**
     * This field shares its name with the local variable in hashCode, so that method must reach it
     * as this.h.
     */
    private final int h;

    $$AutoValue_StationPoint_TapBox(
            int x,
            int y,
            int w,
            int h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    @Override
    public int x() {
        return x;
    }

    @Override
    public int y() {
        return y;
    }

    @Override
    public int w() {
        return w;
    }

    @Override
    public int h() {
        return h;
    }

    @Override
    public String toString() {
        return "TapBox{"
                + "x=" + x + ", "
                + "y=" + y + ", "
                + "w=" + w + ", "
                + "h=" + h
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StationPoint.TapBox) {
            StationPoint.TapBox that = (StationPoint.TapBox) o;
            return (this.x == that.x())
                    && (this.y == that.y())
                    && (this.w == that.w())
                    && (this.h == that.h());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Inside this method the local h shadows the field of the same name, so the fields are
        // read through this, and an unqualified h means the running hash.
        int h = 1;
        h *= 1000003;
        h ^= this.x;
        h *= 1000003;
        h ^= this.y;
        h *= 1000003;
        h ^= this.w;
        h *= 1000003;
        // this.h is the field. Writing h ^= h would XOR the running hash with itself and reset it
        // to 0.
        h ^= this.h;
        return h;
    }

}
