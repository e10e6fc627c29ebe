/*
 * Immutable node value holding an id, integer lon and lat, a type and an optional timezone_id,
 * compared by value. The constructor rejects a null id or type, so equals and hashCode call
 * methods on them without checks. timezone_id is the only field that may be null, and both methods
 * handle that case. Equality accepts any Node and reads its values through the accessors.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_Node extends Node {

    private final String id;
    private final long lon;
    private final long lat;
    private final String type;
    /**
     * The only nullable field: it is stored without a check.
     */
    private final String timezone_id;

    $AutoValue_Node(
            String id,
            long lon,
            long lat,
            String type,
            String timezone_id) {
        // Fails fast, with the field named in the message, so a null id never reaches equals or
        // hashCode.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.lon = lon;
        this.lat = lat;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.timezone_id = timezone_id;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public long lon() {
        return lon;
    }

    @Override
    public long lat() {
        return lat;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String timezone_id() {
        return timezone_id;
    }

    @Override
    public String toString() {
        return "Node{"
                + "id=" + id + ", "
                + "lon=" + lon + ", "
                + "lat=" + lat + ", "
                + "type=" + type + ", "
                + "timezone_id=" + timezone_id
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check is instanceof Node, not an exact class match, so any Node with the same five
        // values is equal.
        if (o instanceof Node) {
            Node that = (Node) o;
            // lon and lat are compared with ==. A null timezone_id matches only another null one.
            return (this.id.equals(that.id()))
                    && (this.lon == that.lon())
                    && (this.lat == that.lat())
                    && (this.type.equals(that.type()))
                    && ((this.timezone_id == null) ? (that.timezone_id() == null) : this.timezone_id.equals(that.timezone_id()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in that
        // field's hash. A long is folded by XORing its high and low 32 bits. For example lon 5
        // contributes 5, and lon -1 contributes 0 because the two halves cancel.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (int) ((this.lon >>> 32) ^ this.lon);
        h *= 1000003;
        h ^= (int) ((this.lat >>> 32) ^ this.lat);
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        // A null timezone_id contributes 0, so it hashes the same as a string whose hashCode is 0.
        h ^= (this.timezone_id == null) ? 0 : this.timezone_id.hashCode();
        return h;
    }

}
