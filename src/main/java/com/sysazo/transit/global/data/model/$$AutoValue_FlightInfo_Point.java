/*
 * Describes one end of a flight leg: airport, country and city as NameCode values, terminal and
 * gate as NameStatus values, plus Times and a Status. FlightInfo.Flight uses it for both start and
 * goal, so equality here flows up into Flight, Item and FlightInfo comparisons. Any of the seven
 * parts may be null and is kept by reference. equals, hashCode and toString visit the parts in the
 * same declared order and recurse into each nested value.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_FlightInfo_Point extends FlightInfo.Point {
    private final com.sysazo.transit.global.data.model.FlightInfo.NameCode airport;
    private final com.sysazo.transit.global.data.model.FlightInfo.NameCode country;
    private final com.sysazo.transit.global.data.model.FlightInfo.NameCode city;
    private final com.sysazo.transit.global.data.model.FlightInfo.NameStatus terminal;
    private final com.sysazo.transit.global.data.model.FlightInfo.NameStatus gate;
    private final com.sysazo.transit.global.data.model.FlightInfo.Times times;
    private final com.sysazo.transit.global.data.model.FlightInfo.Status status;

    /**
     * Arguments are positional, and several share a type: three NameCode and two NameStatus.
     * Callers must keep the order airport, country, city, then terminal, gate; a swap still
     * compiles but quietly mislabels the data.
     */
    $$AutoValue_FlightInfo_Point(
            com.sysazo.transit.global.data.model.FlightInfo.NameCode airport,
            com.sysazo.transit.global.data.model.FlightInfo.NameCode country,
            com.sysazo.transit.global.data.model.FlightInfo.NameCode city,
            com.sysazo.transit.global.data.model.FlightInfo.NameStatus terminal,
            com.sysazo.transit.global.data.model.FlightInfo.NameStatus gate,
            com.sysazo.transit.global.data.model.FlightInfo.Times times,
            com.sysazo.transit.global.data.model.FlightInfo.Status status) {
        this.airport = airport;
        this.country = country;
        this.city = city;
        this.terminal = terminal;
        this.gate = gate;
        this.times = times;
        this.status = status;
    }
    @Override
    public com.sysazo.transit.global.data.model.FlightInfo.NameCode airport() {
        return airport;
    }
    @Override
    public com.sysazo.transit.global.data.model.FlightInfo.NameCode country() {
        return country;
    }
    @Override
    public com.sysazo.transit.global.data.model.FlightInfo.NameCode city() {
        return city;
    }
    @Override
    public com.sysazo.transit.global.data.model.FlightInfo.NameStatus terminal() {
        return terminal;
    }
    @Override
    public com.sysazo.transit.global.data.model.FlightInfo.NameStatus gate() {
        return gate;
    }
    @Override
    public com.sysazo.transit.global.data.model.FlightInfo.Times times() {
        return times;
    }
    @Override
    public com.sysazo.transit.global.data.model.FlightInfo.Status status() {
        return status;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString, so airport appears as NameCode{code=...,
        // name=..., ruby=...}. A null part prints as null.
        return "Point{"
                + "airport=" + airport + ", "
                + "country=" + country + ", "
                + "city=" + city + ", "
                + "terminal=" + terminal + ", "
                + "gate=" + gate + ", "
                + "times=" + times + ", "
                + "status=" + status
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlightInfo.Point) {
            FlightInfo.Point that = (FlightInfo.Point) o;
            // Seven null-aware checks are joined by && and stop at the first mismatch. Because
            // each nested equals is value-based, two separately built points are equal when every
            // nested string matches.
            return ((this.airport == null) ? (that.airport() == null) : this.airport.equals(that.airport()))
                    && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
                    && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
                    && ((this.terminal == null) ? (that.terminal() == null) : this.terminal.equals(that.terminal()))
                    && ((this.gate == null) ? (that.gate() == null) : this.gate.equals(that.gate()))
                    && ((this.times == null) ? (that.times() == null) : this.times.equals(that.times()))
                    && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds all seven parts with multiply-by-1000003-then-XOR, adding 0 for a null part. Each
        // nested hashCode recurses, so hashing a Point walks its NameCode, NameStatus, Times and
        // Status values down to their strings, and the cost grows with that nesting.
        int h = 1;
        h *= 1000003;
        h ^= (airport == null) ? 0 : this.airport.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : this.country.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : this.city.hashCode();
        h *= 1000003;
        h ^= (terminal == null) ? 0 : this.terminal.hashCode();
        h *= 1000003;
        h ^= (gate == null) ? 0 : this.gate.hashCode();
        h *= 1000003;
        h ^= (times == null) ? 0 : this.times.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : this.status.hashCode();
        return h;
    }

}
