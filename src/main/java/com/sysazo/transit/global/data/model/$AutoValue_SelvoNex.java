/*
 * Holds one immutable SelvoNex record of twelve values behind the accessors of the SelvoNex type.
 * The values are a required _node_id, a numeric _map_id, optional _trans_to_id and _spot_id
 * strings, and eight longs: version, _left, _top, _right, _bottom, cx, cy and radius. Only
 * _node_id is checked for null. equals compares every field and hashCode folds every field in the
 * same order. Any field change therefore has to touch the constructor, the accessors, toString,
 * equals and hashCode together.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_SelvoNex extends SelvoNex {

    private final String _node_id;
    private final long _map_id;
    private final String _trans_to_id;
    private final String _spot_id;
    private final long version;
    private final long _left;
    private final long _top;
    private final long _right;
    private final long _bottom;
    private final long cx;
    private final long cy;
    private final long radius;

    $AutoValue_SelvoNex(
            String _node_id,
            long _map_id,
            String _trans_to_id,
            String _spot_id,
            long version,
            long _left,
            long _top,
            long _right,
            long _bottom,
            long cx,
            long cy,
            long radius) {
        // _node_id is the only reference that must be non-null; equals and hashCode call methods
        // on it directly without a null test.
        if (_node_id == null) {
            throw new NullPointerException("Null _node_id");
        }
        this._node_id = _node_id;
        this._map_id = _map_id;
        // _trans_to_id and _spot_id may be null, and equals and hashCode handle that case
        // explicitly.
        this._trans_to_id = _trans_to_id;
        this._spot_id = _spot_id;
        this.version = version;
        this._left = _left;
        this._top = _top;
        this._right = _right;
        this._bottom = _bottom;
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
    public long version() {
        return version;
    }

    @Override
    public long _left() {
        return _left;
    }

    @Override
    public long _top() {
        return _top;
    }

    @Override
    public long _right() {
        return _right;
    }

    @Override
    public long _bottom() {
        return _bottom;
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
        // Prints all twelve fields in declaration order; a null string appears as "null".
        return "SelvoNex{"
                + "_node_id=" + _node_id + ", "
                + "_map_id=" + _map_id + ", "
                + "_trans_to_id=" + _trans_to_id + ", "
                + "_spot_id=" + _spot_id + ", "
                + "version=" + version + ", "
                + "_left=" + _left + ", "
                + "_top=" + _top + ", "
                + "_right=" + _right + ", "
                + "_bottom=" + _bottom + ", "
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
        // Any SelvoNex with equal values matches, including one of another class, because the
        // other side is read only through accessors.
        if (o instanceof SelvoNex) {
            SelvoNex that = (SelvoNex) o;
            // The node id comparison comes first, so records with different ids are rejected
            // before any of the remaining eleven fields is read.
            return (this._node_id.equals(that._node_id()))
                    && (this._map_id == that._map_id())
                    && ((this._trans_to_id == null) ? (that._trans_to_id() == null) : this._trans_to_id.equals(that._trans_to_id()))
                    && ((this._spot_id == null) ? (that._spot_id() == null) : this._spot_id.equals(that._spot_id()))
                    && (this.version == that.version())
                    && (this._left == that._left())
                    && (this._top == that._top())
                    && (this._right == that._right())
                    && (this._bottom == that._bottom())
                    && (this.cx == that.cx())
                    && (this.cy == that.cy())
                    && (this.radius == that.radius());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order as h = (h * 1000003) ^ fieldHash, letting int
        // overflow wrap; reordering the lines changes every hash.
        int h = 1;
        h *= 1000003;
        h ^= this._node_id.hashCode();
        h *= 1000003;
        // A long is reduced to an int by XOR of its two 32-bit halves: _map_id -1 gives 0xFFFFFFFF
        // ^ 0xFFFFFFFFFFFFFFFF = 0xFFFFFFFF00000000, which casts to 0.
        h ^= (int) ((this._map_id >>> 32) ^ this._map_id);
        h *= 1000003;
        // Null optional strings contribute 0, matching equals, where two nulls compare equal.
        h ^= (this._trans_to_id == null) ? 0 : this._trans_to_id.hashCode();
        h *= 1000003;
        h ^= (this._spot_id == null) ? 0 : this._spot_id.hashCode();
        h *= 1000003;
        h ^= (int) ((this.version >>> 32) ^ this.version);
        h *= 1000003;
        h ^= (int) ((this._left >>> 32) ^ this._left);
        h *= 1000003;
        h ^= (int) ((this._top >>> 32) ^ this._top);
        h *= 1000003;
        h ^= (int) ((this._right >>> 32) ^ this._right);
        h *= 1000003;
        h ^= (int) ((this._bottom >>> 32) ^ this._bottom);
        h *= 1000003;
        h ^= (int) ((this.cx >>> 32) ^ this.cx);
        h *= 1000003;
        h ^= (int) ((this.cy >>> 32) ^ this.cy);
        h *= 1000003;
        h ^= (int) ((this.radius >>> 32) ^ this.radius);
        return h;
    }

}
