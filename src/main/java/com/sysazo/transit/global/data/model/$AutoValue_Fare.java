/*
 * An immutable value holding two node ids, which are required, and two optional Double amounts,
 * ticket and ic_card, with value-based equals, hashCode and toString. Unlike the other model types
 * here, it has no Gson adapter of its own.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_Fare extends Fare {

    private final String start_node_id;
    private final String goal_node_id;
    private final Double ticket;
    private final Double ic_card;

    $AutoValue_Fare(
            String start_node_id,
            String goal_node_id,
            Double ticket,
            Double ic_card) {
        // Both ids are rejected when null, so equals and hashCode can call methods on them without
        // checks; ticket and ic_card may be null.
        if (start_node_id == null) {
            throw new NullPointerException("Null start_node_id");
        }
        this.start_node_id = start_node_id;
        if (goal_node_id == null) {
            throw new NullPointerException("Null goal_node_id");
        }
        this.goal_node_id = goal_node_id;
        this.ticket = ticket;
        this.ic_card = ic_card;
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
    public Double ticket() {
        return ticket;
    }

    @Override
    public Double ic_card() {
        return ic_card;
    }

    @Override
    public String toString() {
        return "Fare{"
                + "start_node_id=" + start_node_id + ", "
                + "goal_node_id=" + goal_node_id + ", "
                + "ticket=" + ticket + ", "
                + "ic_card=" + ic_card
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's accessors, so any Fare with equal values matches,
        // and a null o fails instanceof and returns false. The amounts compare with Double.equals,
        // under which NaN equals NaN and 0.0 differs from -0.0.
        if (o instanceof Fare) {
            Fare that = (Fare) o;
            return (this.start_node_id.equals(that.start_node_id()))
                    && (this.goal_node_id.equals(that.goal_node_id()))
                    && ((this.ticket == null) ? (that.ticket() == null) : this.ticket.equals(that.ticket()))
                    && ((this.ic_card == null) ? (that.ic_card() == null) : this.ic_card.equals(that.ic_card()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing in the field's hash,
        // with 0 for a null amount. Fares that are equal under equals hold equal fields and so
        // produce the same h.
        int h = 1;
        h *= 1000003;
        h ^= this.start_node_id.hashCode();
        h *= 1000003;
        h ^= this.goal_node_id.hashCode();
        h *= 1000003;
        h ^= (this.ticket == null) ? 0 : this.ticket.hashCode();
        h *= 1000003;
        h ^= (this.ic_card == null) ? 0 : this.ic_card.hashCode();
        return h;
    }

}
