/*
 * Immutable Route value of ten fields. Three Strings are required: start_node_id, goal_node_id and
 * destination_node_id. Four fields are optional and may be null: exchange_node_id, operation_id,
 * wait_time and relline_id. section_no, method and time are primitive longs and always present.
 * equals and hashCode use every field, comparing optional ones null-safely and hashing null as 0,
 * so equal routes hash alike. toString lists all ten and prints absent ones as "null".
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_Route extends Route {

    private final String start_node_id;
    private final String goal_node_id;
    private final long section_no;
    private final long method;
    private final String exchange_node_id;
    private final String operation_id;
    private final String destination_node_id;
    private final long time;
    /**
     * Boxed Long, unlike the other numeric fields, so that it can be absent. A null passed in
     * stays null and is not turned into 0.
     */
    private final Long wait_time;
    private final String relline_id;

    $AutoValue_Route(
            String start_node_id,
            String goal_node_id,
            long section_no,
            long method,
            String exchange_node_id,
            String operation_id,
            String destination_node_id,
            long time,
            Long wait_time,
            String relline_id) {
        // Only the three required Strings are checked, in parameter order. The optional ones are
        // assigned as given without checks.
        if (start_node_id == null) {
            throw new NullPointerException("Null start_node_id");
        }
        this.start_node_id = start_node_id;
        if (goal_node_id == null) {
            throw new NullPointerException("Null goal_node_id");
        }
        this.goal_node_id = goal_node_id;
        this.section_no = section_no;
        this.method = method;
        this.exchange_node_id = exchange_node_id;
        this.operation_id = operation_id;
        if (destination_node_id == null) {
            throw new NullPointerException("Null destination_node_id");
        }
        this.destination_node_id = destination_node_id;
        this.time = time;
        this.wait_time = wait_time;
        this.relline_id = relline_id;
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
    public long section_no() {
        return section_no;
    }

    @Override
    public long method() {
        return method;
    }

    @Override
    public String exchange_node_id() {
        return exchange_node_id;
    }

    @Override
    public String operation_id() {
        return operation_id;
    }

    @Override
    public String destination_node_id() {
        return destination_node_id;
    }

    @Override
    public long time() {
        return time;
    }

    @Override
    public Long wait_time() {
        return wait_time;
    }

    @Override
    public String relline_id() {
        return relline_id;
    }

    @Override
    public String toString() {
        return "Route{"
                + "start_node_id=" + start_node_id + ", "
                + "goal_node_id=" + goal_node_id + ", "
                + "section_no=" + section_no + ", "
                + "method=" + method + ", "
                + "exchange_node_id=" + exchange_node_id + ", "
                + "operation_id=" + operation_id + ", "
                + "destination_node_id=" + destination_node_id + ", "
                + "time=" + time + ", "
                + "wait_time=" + wait_time + ", "
                + "relline_id=" + relline_id
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Route) {
            Route that = (Route) o;
            // The primitive longs compare with ==. The boxed wait_time compares with Long.equals,
            // so values outside the small cached range such as 1000 still match by value rather
            // than by reference.
            return (this.start_node_id.equals(that.start_node_id()))
                    && (this.goal_node_id.equals(that.goal_node_id()))
                    && (this.section_no == that.section_no())
                    && (this.method == that.method())
                    && ((this.exchange_node_id == null) ? (that.exchange_node_id() == null) : this.exchange_node_id.equals(that.exchange_node_id()))
                    && ((this.operation_id == null) ? (that.operation_id() == null) : this.operation_id.equals(that.operation_id()))
                    && (this.destination_node_id.equals(that.destination_node_id()))
                    && (this.time == that.time())
                    && ((this.wait_time == null) ? (that.wait_time() == null) : this.wait_time.equals(that.wait_time()))
                    && ((this.relline_id == null) ? (that.relline_id() == null) : this.relline_id.equals(that.relline_id()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.start_node_id.hashCode();
        h *= 1000003;
        h ^= this.goal_node_id.hashCode();
        h *= 1000003;
        h ^= (int) ((this.section_no >>> 32) ^ this.section_no);
        h *= 1000003;
        h ^= (int) ((this.method >>> 32) ^ this.method);
        h *= 1000003;
        h ^= (this.exchange_node_id == null) ? 0 : this.exchange_node_id.hashCode();
        h *= 1000003;
        h ^= (this.operation_id == null) ? 0 : this.operation_id.hashCode();
        h *= 1000003;
        h ^= this.destination_node_id.hashCode();
        h *= 1000003;
        h ^= (int) ((this.time >>> 32) ^ this.time);
        h *= 1000003;
        // Long.hashCode folds the same way as the primitive fields, so a wait_time of 5
        // contributes 5 just as time = 5 does above. A null wait_time contributes 0, the same as a
        // wait_time of 0; equals still separates the two.
        h ^= (this.wait_time == null) ? 0 : this.wait_time.hashCode();
        h *= 1000003;
        // relline_id is the last field mixed in and receives no final multiply, so it changes only
        // the low bits directly.
        h ^= (this.relline_id == null) ? 0 : this.relline_id.hashCode();
        return h;
    }

}
