/*
 * Pairs a status string with a name and a ruby string, for Point's terminal and gate fields. It is
 * an unchanging value in which any part may be null, and it compares and hashes by those three
 * strings in order.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_FlightInfo_NameStatus extends FlightInfo.NameStatus {
    private final String status;
    private final String name;
    private final String ruby;

    $$AutoValue_FlightInfo_NameStatus(
            String status,
            String name,
            String ruby) {
        // Unlike the version records, nothing is checked here, so absent values stay null and are
        // handled by the null-aware equals and hashCode.
        this.status = status;
        this.name = name;
        this.ruby = ruby;
    }
    @Override
    public String status() {
        return status;
    }
    @Override
    public String name() {
        return name;
    }
    @Override
    public String ruby() {
        return ruby;
    }

    @Override
    public String toString() {
        return "NameStatus{"
                + "status=" + status + ", "
                + "name=" + name + ", "
                + "ruby=" + ruby
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlightInfo.NameStatus) {
            FlightInfo.NameStatus that = (FlightInfo.NameStatus) o;
            // Compares status, name and ruby in that order and stops at the first mismatch. A null
            // part is equal only to null in the other object.
            return ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
                    && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.ruby == null) ? (that.ruby() == null) : this.ruby.equals(that.ruby()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The fold runs status, name, ruby, with null counted as 0. Two values with the same
        // strings in different fields, such as status and name swapped, usually hash differently.
        int h = 1;
        h *= 1000003;
        h ^= (status == null) ? 0 : this.status.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (ruby == null) ? 0 : this.ruby.hashCode();
        return h;
    }

}
