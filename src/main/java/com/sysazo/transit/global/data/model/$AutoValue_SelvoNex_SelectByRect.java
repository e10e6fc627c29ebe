/*
 * Holds one immutable row of SelvoNex.SelectByRect with the same seven values as the node-id row:
 * a required _node_id, a _map_id, optional _trans_to_id and _spot_id, and cx, cy and radius. The
 * constructor rejects only a null _node_id. equals matches on the SelectByRect type, and hashCode
 * folds the fields in declaration order. A row of this type is therefore compared only against
 * other SelectByRect values, even if a row of another type holds the same numbers.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_SelvoNex_SelectByRect extends SelvoNex.SelectByRect {

    private final String _node_id;
    private final long _map_id;
    private final String _trans_to_id;
    private final String _spot_id;
    private final long cx;
    private final long cy;
    private final long radius;

    $AutoValue_SelvoNex_SelectByRect(
            String _node_id,
            long _map_id,
            String _trans_to_id,
            String _spot_id,
            long cx,
            long cy,
            long radius) {
        // _node_id must be present because equals and hashCode call its methods without a null
        // test.
        if (_node_id == null) {
            throw new NullPointerException("Null _node_id");
        }
        this._node_id = _node_id;
        this._map_id = _map_id;
        // _trans_to_id and _spot_id accept null and are compared null-safely later.
        this._trans_to_id = _trans_to_id;
        this._spot_id = _spot_id;
        this.cx = cx;
        this.cy = cy;
        this.radius = radius;
    }

    @Override
    public String _node_id() {
        return _node_id;
    }

    @Override
    public long _map_id() {
        return _map_id;
    }

    @Override
    public String _trans_to_id() {
        return _trans_to_id;
    }

    @Override
    public String _spot_id() {
        return _spot_id;
    }

    @Override
    public long cx() {
        return cx;
    }

    @Override
    public long cy() {
        return cy;
    }

    @Override
    public long radius() {
        return radius;
    }

    @Override
    public String toString() {
        // The label printed is "SelectByRect", followed by all seven fields in declaration order.
        return "SelectByRect{"
                + "_node_id=" + _node_id + ", "
                + "_map_id=" + _map_id + ", "
                + "_trans_to_id=" + _trans_to_id + ", "
                + "_spot_id=" + _spot_id + ", "
                + "cx=" + cx + ", "
                + "cy=" + cy + ", "
                + "radius=" + radius
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test limits matches to SelvoNex.SelectByRect and its subtypes, reading
        // the other object's values through accessors.
        if (o instanceof SelvoNex.SelectByRect) {
            SelvoNex.SelectByRect that = (SelvoNex.SelectByRect) o;
            return (this._node_id.equals(that._node_id()))
                    && (this._map_id == that._map_id())
                    && ((this._trans_to_id == null) ? (that._trans_to_id() == null) : this._trans_to_id.equals(that._trans_to_id()))
                    && ((this._spot_id == null) ? (that._spot_id() == null) : this._spot_id.equals(that._spot_id()))
                    && (this.cx == that.cx())
                    && (this.cy == that.cy())
                    && (this.radius == that.radius());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds fields as h = (h * 1000003) ^ fieldHash from a start of 1, so equal field values
        // in the same order always yield equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= this._node_id.hashCode();
        h *= 1000003;
        // Folds the long into an int by XOR of its high and low words: 0x0000000100000001 yields 1
        // ^ 1 = 0.
        h ^= (int) ((this._map_id >>> 32) ^ this._map_id);
        h *= 1000003;
        h ^= (this._trans_to_id == null) ? 0 : this._trans_to_id.hashCode();
        h *= 1000003;
        h ^= (this._spot_id == null) ? 0 : this._spot_id.hashCode();
        h *= 1000003;
        h ^= (int) ((this.cx >>> 32) ^ this.cx);
        h *= 1000003;
        h ^= (int) ((this.cy >>> 32) ^ this.cy);
        h *= 1000003;
        h ^= (int) ((this.radius >>> 32) ^ this.radius);
        return h;
    }

}
