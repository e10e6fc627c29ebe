/*
 * Bundles a code with a name and a ruby string as an unchanging value whose parts may be null.
 * Point uses it for airport, country and city, and Status uses it for detail and cause, so its
 * equals and hashCode decide how those parent records compare.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_FlightInfo_NameCode extends FlightInfo.NameCode {
    private final String code;
    private final String name;
    private final String ruby;

    $$AutoValue_FlightInfo_NameCode(
            String code,
            String name,
            String ruby) {
        // There are no null checks, so a missing code, name or ruby stays null, and equals and
        // hashCode treat null as a real value.
        this.code = code;
        this.name = name;
        this.ruby = ruby;
    }
    @Override
    public String code() {
        return code;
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
        return "NameCode{"
                + "code=" + code + ", "
                + "name=" + name + ", "
                + "ruby=" + ruby
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlightInfo.NameCode) {
            FlightInfo.NameCode that = (FlightInfo.NameCode) o;
            // Checks code, then name, then ruby, joined by short-circuit &&, so a differing code
            // stops the comparison. A null field matches only a null field.
            return ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
                    && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.ruby == null) ? (that.ruby() == null) : this.ruby.equals(that.ruby()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // When all fields are null, each XOR adds 0 and only the multiplications remain. The
        // result is 1000003 cubed, wrapped to int, so a record with all fields null always hashes
        // to one fixed value.
        int h = 1;
        h *= 1000003;
        h ^= (code == null) ? 0 : this.code.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (ruby == null) ? 0 : this.ruby.hashCode();
        return h;
    }

}
