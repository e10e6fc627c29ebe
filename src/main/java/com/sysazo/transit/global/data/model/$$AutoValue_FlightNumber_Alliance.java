/*
 * Names an alliance by an id, a name and a ruby string, held as an unchanging value whose parts
 * may each be null. Equality, hashing and printing all use those three strings in declared order.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_FlightNumber_Alliance extends FlightNumber.Alliance {
    private final String id;
    private final String name;
    private final String ruby;

    $$AutoValue_FlightNumber_Alliance(
            String id,
            String name,
            String ruby) {
        // Nothing is checked here, so a missing id stays null, and equals and hashCode treat null
        // as a value that matches only null.
        this.id = id;
        this.name = name;
        this.ruby = ruby;
    }
    @Override
    public String id() {
        return id;
    }
    @Override
    public String name() {
        return name;
    }
    @Override
    public String ruby() {
        return ruby;
    }

    @Override
    public String toString() {
        return "Alliance{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "ruby=" + ruby
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlightNumber.Alliance) {
            FlightNumber.Alliance that = (FlightNumber.Alliance) o;
            // Compares id, then name, then ruby with short-circuit &&, accepting any
            // FlightNumber.Alliance implementation through its accessors.
            return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
                    && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.ruby == null) ? (that.ruby() == null) : this.ruby.equals(that.ruby()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field hash in the order id, name, ruby, with null
        // as 0. These are the same three fields equals checks, so equal alliances hash alike.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (ruby == null) ? 0 : this.ruby.hashCode();
        return h;
    }

}
