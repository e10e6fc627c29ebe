/*
 * Immutable SearchHistory value of nine fields: a long id, area, start_node_id and goal_node_id,
 * two optional spot codes, a long basis, and datetime and timestamp Strings. Every String except
 * the two spot codes is required. datetime and timestamp are kept and compared as plain text and
 * are never parsed. equals and hashCode use all nine fields, including id, so two entries with the
 * same search data but different ids are distinct.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_SearchHistory extends SearchHistory {

    /**
     * A primitive long, so it is always present and takes part in equality.
     */
    private final long id;
    private final String area;
    private final String start_node_id;
    private final String goal_node_id;
    private final String start_spot_code;
    private final String goal_spot_code;
    private final long basis;
    private final String datetime;
    private final String timestamp;

    $AutoValue_SearchHistory(
            long id,
            String area,
            String start_node_id,
            String goal_node_id,
            String start_spot_code,
            String goal_spot_code,
            long basis,
            String datetime,
            String timestamp) {
        // id is stored before any check, and a value of 0 is accepted like any other.
        this.id = id;
        if (area == null) {
            throw new NullPointerException("Null area");
        }
        this.area = area;
        if (start_node_id == null) {
            throw new NullPointerException("Null start_node_id");
        }
        this.start_node_id = start_node_id;
        if (goal_node_id == null) {
            throw new NullPointerException("Null goal_node_id");
        }
        this.goal_node_id = goal_node_id;
        // Both spot codes may be null, and toString then prints them as "null".
        this.start_spot_code = start_spot_code;
        this.goal_spot_code = goal_spot_code;
        this.basis = basis;
        // datetime and timestamp are compared by String.equals. The same instant written in two
        // formats therefore does not match.
        if (datetime == null) {
            throw new NullPointerException("Null datetime");
        }
        this.datetime = datetime;
        if (timestamp == null) {
            throw new NullPointerException("Null timestamp");
        }
        this.timestamp = timestamp;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String area() {
        return area;
    }

    @Override
    public String start_node_id() {
        return start_node_id;
    }

    @Override
    public String goal_node_id() {
        return goal_node_id;
    }

    @Override
    public String start_spot_code() {
        return start_spot_code;
    }

    @Override
    public String goal_spot_code() {
        return goal_spot_code;
    }

    @Override
    public long basis() {
        return basis;
    }

    @Override
    public String datetime() {
        return datetime;
    }

    @Override
    public String timestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "SearchHistory{"
                + "id=" + id + ", "
                + "area=" + area + ", "
                + "start_node_id=" + start_node_id + ", "
                + "goal_node_id=" + goal_node_id + ", "
                + "start_spot_code=" + start_spot_code + ", "
                + "goal_spot_code=" + goal_spot_code + ", "
                + "basis=" + basis + ", "
                + "datetime=" + datetime + ", "
                + "timestamp=" + timestamp
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SearchHistory) {
            SearchHistory that = (SearchHistory) o;
            // The other object's values are read through its accessors. The two nullable spot
            // codes use the null-safe form, and the remaining Strings call equals directly because
            // the constructor already ruled out null.
            return (this.id == that.id())
                    && (this.area.equals(that.area()))
                    && (this.start_node_id.equals(that.start_node_id()))
                    && (this.goal_node_id.equals(that.goal_node_id()))
                    && ((this.start_spot_code == null) ? (that.start_spot_code() == null) : this.start_spot_code.equals(that.start_spot_code()))
                    && ((this.goal_spot_code == null) ? (that.goal_spot_code() == null) : this.goal_spot_code.equals(that.goal_spot_code()))
                    && (this.basis == that.basis())
                    && (this.datetime.equals(that.datetime()))
                    && (this.timestamp.equals(that.timestamp()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // For example, id = 42 folds to 0 ^ 42 = 42, while id = 1L << 32 folds to 1, which
        // collides with id = 1; equals still tells them apart.
        h ^= (int) ((this.id >>> 32) ^ this.id);
        h *= 1000003;
        h ^= this.area.hashCode();
        h *= 1000003;
        h ^= this.start_node_id.hashCode();
        h *= 1000003;
        h ^= this.goal_node_id.hashCode();
        h *= 1000003;
        // A null spot code adds nothing after the multiply, matching equals, which treats two null
        // spot codes as equal.
        h ^= (this.start_spot_code == null) ? 0 : this.start_spot_code.hashCode();
        h *= 1000003;
        h ^= (this.goal_spot_code == null) ? 0 : this.goal_spot_code.hashCode();
        h *= 1000003;
        h ^= (int) ((this.basis >>> 32) ^ this.basis);
        h *= 1000003;
        h ^= this.datetime.hashCode();
        h *= 1000003;
        h ^= this.timestamp.hashCode();
        return h;
    }

}
