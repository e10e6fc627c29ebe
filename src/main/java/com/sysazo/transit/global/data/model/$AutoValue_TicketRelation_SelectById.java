/*
 * Holds one immutable TicketRelation.SelectById row of three required strings: ticket_id, code and
 * image_path. The constructor throws for a null in any of them. equals and hashCode then use all
 * three without null tests. toString labels the row "SelectById".
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_TicketRelation_SelectById extends TicketRelation.SelectById {

    private final String ticket_id;
    private final String code;
    private final String image_path;

    $AutoValue_TicketRelation_SelectById(
            String ticket_id,
            String code,
            String image_path) {
        // The checks go ticket_id, code, image_path, so that order decides which name the
        // NullPointerException carries.
        if (ticket_id == null) {
            throw new NullPointerException("Null ticket_id");
        }
        this.ticket_id = ticket_id;
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        if (image_path == null) {
            throw new NullPointerException("Null image_path");
        }
        // image_path is required too, so a row without an image cannot be built with null.
        this.image_path = image_path;
    }

    @Override
    public String ticket_id() {
        return ticket_id;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String image_path() {
        return image_path;
    }

    @Override
    public String toString() {
        return "SelectById{"
                + "ticket_id=" + ticket_id + ", "
                + "code=" + code + ", "
                + "image_path=" + image_path
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches TicketRelation.SelectById and its subtypes only, reading the other values
        // through accessors.
        if (o instanceof TicketRelation.SelectById) {
            TicketRelation.SelectById that = (TicketRelation.SelectById) o;
            return (this.ticket_id.equals(that.ticket_id()))
                    && (this.code.equals(that.code()))
                    && (this.image_path.equals(that.image_path()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Three rounds of h = (h * 1000003) ^ s.hashCode(), starting from 1, over ticket_id, code
        // and image_path.
        int h = 1;
        h *= 1000003;
        h ^= this.ticket_id.hashCode();
        h *= 1000003;
        h ^= this.code.hashCode();
        h *= 1000003;
        h ^= this.image_path.hashCode();
        return h;
    }

}
