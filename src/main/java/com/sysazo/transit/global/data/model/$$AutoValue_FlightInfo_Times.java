/*
 * Holds a scheduled and an actual time string for one end of a leg, and either may be null. The
 * values stay raw strings, so comparing them is exact text equality and no time is parsed.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_FlightInfo_Times extends FlightInfo.Times {
    private final String scheduled;
    private final String actual;

    $$AutoValue_FlightInfo_Times(
            String scheduled,
            String actual) {
        this.scheduled = scheduled;
        this.actual = actual;
    }
    @Override
    public String scheduled() {
        return scheduled;
    }
    @Override
    public String actual() {
        return actual;
    }

    @Override
    public String toString() {
        return "Times{"
                + "scheduled=" + scheduled + ", "
                + "actual=" + actual
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlightInfo.Times) {
            FlightInfo.Times that = (FlightInfo.Times) o;
            // Two Times are equal only when both strings match exactly, so the same moment written
            // in two text formats counts as different.
            return ((this.scheduled == null) ? (that.scheduled() == null) : this.scheduled.equals(that.scheduled()))
                    && ((this.actual == null) ? (that.actual() == null) : this.actual.equals(that.actual()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked case with both fields null: 1 * 1000003 = 1000003, XOR 0, then 1000003 * 1000003
        // overflows int and wraps to -721379959, and XOR 0 leaves that as the hash.
        int h = 1;
        h *= 1000003;
        h ^= (scheduled == null) ? 0 : this.scheduled.hashCode();
        h *= 1000003;
        h ^= (actual == null) ? 0 : this.actual.hashCode();
        return h;
    }

}
