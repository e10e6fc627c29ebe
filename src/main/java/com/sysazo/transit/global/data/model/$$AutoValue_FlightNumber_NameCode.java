/*
 * Holds four optional strings (code, name, ruby and icaoCode) as one immutable value, which
 * FlightNumber.Point uses for its airport, area, country and city. Any of the four may be null.
 * Construction stores them unchecked, and equals, hashCode and toString each treat null as an
 * ordinary value.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_FlightNumber_NameCode extends FlightNumber.NameCode {

    private final String code;
    private final String name;
    private final String ruby;
    private final String icaoCode;

    $$AutoValue_FlightNumber_NameCode(
            String code,
            String name,
            String ruby,
            String icaoCode) {
        this.code = code;
        this.name = name;
        this.ruby = ruby;
        this.icaoCode = icaoCode;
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
    public String icaoCode() {
        return icaoCode;
    }

    /**
     * String concatenation prints a null field as the text null, so a value with no ruby shows
     * "ruby=null".
     */
    @Override
    public String toString() {
        return "NameCode{"
                + "code=" + code + ", "
                + "name=" + name + ", "
                + "ruby=" + ruby + ", "
                + "icaoCode=" + icaoCode
                + "}";
    }

    /**
     * The comparison tolerates null field by field: a null here matches only a null from the other
     * side's accessor. The other side may be any FlightNumber.NameCode.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlightNumber.NameCode) {
            FlightNumber.NameCode that = (FlightNumber.NameCode) o;
            return ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
                    && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.ruby == null) ? (that.ruby() == null) : this.ruby.equals(that.ruby()))
                    && ((this.icaoCode == null) ? (that.icaoCode() == null) : this.icaoCode.equals(that.icaoCode()));
        }
        return false;
    }

    /**
     * Take a value with only code set and the other three null. h becomes (1000003 ^
     * code.hashCode()), then goes through three more multiplications by 1000003. So the three
     * nulls still change the result rather than vanish.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.code == null) ? 0 : this.code.hashCode();
        h *= 1000003;
        h ^= (this.name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (this.ruby == null) ? 0 : this.ruby.hashCode();
        h *= 1000003;
        h ^= (this.icaoCode == null) ? 0 : this.icaoCode.hashCode();
        return h;
    }

}
