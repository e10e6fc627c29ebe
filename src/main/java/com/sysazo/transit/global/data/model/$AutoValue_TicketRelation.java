/*
 * Holds one immutable TicketRelation pair of two required strings, relline_id and ticket_id. The
 * constructor rejects a null for either. equals and hashCode use both in that order.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_TicketRelation extends TicketRelation {

    private final String relline_id;
    private final String ticket_id;

    $AutoValue_TicketRelation(
            String relline_id,
            String ticket_id) {
        // relline_id is checked before ticket_id, so when both are null the exception names
        // relline_id.
        if (relline_id == null) {
            throw new NullPointerException("Null relline_id");
        }
        this.relline_id = relline_id;
        if (ticket_id == null) {
            throw new NullPointerException("Null ticket_id");
        }
        this.ticket_id = ticket_id;
    }

    @Override
    public String relline_id() {
        return relline_id;
    }

    @Override
    public String ticket_id() {
        return ticket_id;
    }

    @Override
    public String toString() {
        return "TicketRelation{"
                + "relline_id=" + relline_id + ", "
                + "ticket_id=" + ticket_id
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any TicketRelation with the same two ids matches, read through its accessors.
        if (o instanceof TicketRelation) {
            TicketRelation that = (TicketRelation) o;
            return (this.relline_id.equals(that.relline_id()))
                    && (this.ticket_id.equals(that.ticket_id()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Two rounds of h = (h * 1000003) ^ s.hashCode(), so the pair (a, b) and the swapped pair
        // (b, a) generally hash differently.
        int h = 1;
        h *= 1000003;
        h ^= this.relline_id.hashCode();
        h *= 1000003;
        h ^= this.ticket_id.hashCode();
        return h;
    }

}
