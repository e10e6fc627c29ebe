/*
 * Holds one immutable TicketName entry of four required strings: ticket_id, lang_code, ticket_name
 * and description. The constructor refuses a null for any of them. equals and hashCode then use
 * all four directly in the same order. toString prints them under the label "TicketName".
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_TicketName extends TicketName {

    private final String ticket_id;
    private final String lang_code;
    private final String ticket_name;
    private final String description;

    $AutoValue_TicketName(
            String ticket_id,
            String lang_code,
            String ticket_name,
            String description) {
        // The checks run in parameter order, so a call with every value null reports ticket_id.
        if (ticket_id == null) {
            throw new NullPointerException("Null ticket_id");
        }
        this.ticket_id = ticket_id;
        if (lang_code == null) {
            throw new NullPointerException("Null lang_code");
        }
        this.lang_code = lang_code;
        if (ticket_name == null) {
            throw new NullPointerException("Null ticket_name");
        }
        this.ticket_name = ticket_name;
        // Even description must be non-null; an empty string is the only way to pass "no
        // description" here.
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
    }

    @Override
    public String ticket_id() {
        return ticket_id;
    }

    @Override
    public String lang_code() {
        return lang_code;
    }

    @Override
    public String ticket_name() {
        return ticket_name;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String toString() {
        return "TicketName{"
                + "ticket_id=" + ticket_id + ", "
                + "lang_code=" + lang_code + ", "
                + "ticket_name=" + ticket_name + ", "
                + "description=" + description
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any TicketName with the same four strings matches, read through its accessors.
        if (o instanceof TicketName) {
            TicketName that = (TicketName) o;
            // Comparisons short-circuit left to right, so differing ids end the test before the
            // language code or the text is read.
            return (this.ticket_id.equals(that.ticket_id()))
                    && (this.lang_code.equals(that.lang_code()))
                    && (this.ticket_name.equals(that.ticket_name()))
                    && (this.description.equals(that.description()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the four strings as h = (h * 1000003) ^ s.hashCode() from a start of 1, with int
        // overflow wrapping.
        int h = 1;
        h *= 1000003;
        h ^= this.ticket_id.hashCode();
        h *= 1000003;
        h ^= this.lang_code.hashCode();
        h *= 1000003;
        h ^= this.ticket_name.hashCode();
        h *= 1000003;
        h ^= this.description.hashCode();
        return h;
    }

}
