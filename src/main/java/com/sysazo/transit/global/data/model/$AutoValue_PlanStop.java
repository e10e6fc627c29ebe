/*
 * Immutable PlanStop value of plan_id, seq, node_id and time. The two Strings are required. The
 * two longs are stored as given, with no range check, so zero or negative seq and time are
 * accepted. equals and hashCode use all four fields, so two stops that differ only in seq or time
 * are distinct in sets and maps.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_PlanStop extends PlanStop {

    private final String plan_id;
    private final long seq;
    private final String node_id;
    private final long time;

    $AutoValue_PlanStop(
            String plan_id,
            long seq,
            String node_id,
            long time) {
        // plan_id is checked and stored before seq and node_id. A null plan_id therefore throws
        // before node_id is looked at.
        if (plan_id == null) {
            throw new NullPointerException("Null plan_id");
        }
        this.plan_id = plan_id;
        this.seq = seq;
        if (node_id == null) {
            throw new NullPointerException("Null node_id");
        }
        this.node_id = node_id;
        this.time = time;
    }

    @Override
    public String plan_id() {
        return plan_id;
    }

    @Override
    public long seq() {
        return seq;
    }

    @Override
    public String node_id() {
        return node_id;
    }

    @Override
    public long time() {
        return time;
    }

    @Override
    public String toString() {
        return "PlanStop{"
                + "plan_id=" + plan_id + ", "
                + "seq=" + seq + ", "
                + "node_id=" + node_id + ", "
                + "time=" + time
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PlanStop) {
            PlanStop that = (PlanStop) o;
            return (this.plan_id.equals(that.plan_id()))
                    && (this.seq == that.seq())
                    && (this.node_id.equals(that.node_id()))
                    && (this.time == that.time());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.plan_id.hashCode();
        h *= 1000003;
        // seq and time are folded as in Long.hashCode. seq = 3 gives 0 ^ 3 = 3, while seq = -1
        // gives 4294967295 ^ -1, whose low 32 bits are zero, so it contributes 0, the same as seq
        // = 0.
        h ^= (int) ((this.seq >>> 32) ^ this.seq);
        h *= 1000003;
        h ^= this.node_id.hashCode();
        h *= 1000003;
        h ^= (int) ((this.time >>> 32) ^ this.time);
        return h;
    }

}
