/*
 * Holds three ints, x, y and r, as an immutable value. They are primitives, so none can be null,
 * and equality is a plain == on each.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_StationPoint_CenterPoint extends StationPoint.CenterPoint {

    private final int x;
    private final int y;
    private final int r;

    $$AutoValue_StationPoint_CenterPoint(
            int x,
            int y,
            int r) {
        this.x = x;
        this.y = y;
        this.r = r;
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
    public int r() {
        return r;
    }

    @Override
    public String toString() {
        return "CenterPoint{"
                + "x=" + x + ", "
                + "y=" + y + ", "
                + "r=" + r
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StationPoint.CenterPoint) {
            StationPoint.CenterPoint that = (StationPoint.CenterPoint) o;
            // All three must match, so two points with the same x and y but a different r are not
            // equal.
            return (this.x == that.x())
                    && (this.y == that.y())
                    && (this.r == that.r());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each int is XORed in as is. With all three at 0, the hash is 1000003 multiplied by
        // itself three times with int wrap-around, which stays odd and so is non-zero.
        int h = 1;
        h *= 1000003;
        h ^= this.x;
        h *= 1000003;
        h ^= this.y;
        h *= 1000003;
        h ^= this.r;
        return h;
    }

}
