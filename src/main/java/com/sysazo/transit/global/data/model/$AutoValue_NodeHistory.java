/*
 * Immutable record of an area, an id and a timestamp, all required and all strings. The
 * constructor throws NullPointerException, naming the field, for any null. That lets equals and
 * hashCode dereference every field freely. Because timestamp is a String, equality is textual: two
 * values for the same instant written differently are not equal.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_NodeHistory extends NodeHistory {

    private final String area;
    private final String id;
    private final String timestamp;

    $AutoValue_NodeHistory(
            String area,
            String id,
            String timestamp) {
        // Each check runs before its field is assigned, so an object with a null field can never
        // be built.
        if (area == null) {
            throw new NullPointerException("Null area");
        }
        this.area = area;
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (timestamp == null) {
            throw new NullPointerException("Null timestamp");
        }
        this.timestamp = timestamp;
    }

    @Override
    public String area() {
        return area;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String timestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "NodeHistory{"
                + "area=" + area + ", "
                + "id=" + id + ", "
                + "timestamp=" + timestamp
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any NodeHistory counts, compared by its accessors, and all three strings must match
        // exactly.
        if (o instanceof NodeHistory) {
            NodeHistory that = (NodeHistory) o;
            return (this.area.equals(that.area()))
                    && (this.id.equals(that.id()))
                    && (this.timestamp.equals(that.timestamp()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before each XOR, which makes the hash depend on field order.
        // Swapping area and id between two objects therefore usually changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.area.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.timestamp.hashCode();
        return h;
    }

}
