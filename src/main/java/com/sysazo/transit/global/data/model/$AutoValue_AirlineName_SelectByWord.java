/*
 * Has the same shape and rules as the by-code variant: airline_code, lang, name and icao_code are
 * required, and ruby may be null. equals and hashCode rely on the constructor's null checks for
 * the four required fields.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_AirlineName_SelectByWord extends AirlineName.SelectByWord {

    private final String airline_code;
    private final String lang;
    private final String name;
    private final String ruby;
    /**
     * Must be non-null. The constructor validates it after assigning the unchecked ruby.
     */
    private final String icao_code;

    $AutoValue_AirlineName_SelectByWord(
            String airline_code,
            String lang,
            String name,
            String ruby,
            String icao_code) {
        // Each required string is checked just before it is stored. A null stops construction at
        // the first failing field, with a message naming that field.
        if (airline_code == null) {
            throw new NullPointerException("Null airline_code");
        }
        this.airline_code = airline_code;
        if (lang == null) {
            throw new NullPointerException("Null lang");
        }
        this.lang = lang;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        // The only optional field. Passing null here is accepted and later handled by equals and
        // hashCode.
        this.ruby = ruby;
        if (icao_code == null) {
            throw new NullPointerException("Null icao_code");
        }
        this.icao_code = icao_code;
    }

    @Override
    public String airline_code() {
        return airline_code;
    }

    @Override
    public String lang() {
        return lang;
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
    public String icao_code() {
        return icao_code;
    }

    @Override
    public String toString() {
        return "SelectByWord{"
                + "airline_code=" + airline_code + ", "
                + "lang=" + lang + ", "
                + "name=" + name + ", "
                + "ruby=" + ruby + ", "
                + "icao_code=" + icao_code
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test is for AirlineName.SelectByWord. An object that matches field for
        // field but is not of that type compares unequal.
        if (o instanceof AirlineName.SelectByWord) {
            AirlineName.SelectByWord that = (AirlineName.SelectByWord) o;
            return (this.airline_code.equals(that.airline_code()))
                    && (this.lang.equals(that.lang()))
                    && (this.name.equals(that.name()))
                    && ((this.ruby == null) ? (that.ruby() == null) : this.ruby.equals(that.ruby()))
                    && (this.icao_code.equals(that.icao_code()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same per-field multiply-by-1000003-then-XOR fold as the other records, with 0
        // mixed in for a null ruby.
        int h = 1;
        h *= 1000003;
        h ^= this.airline_code.hashCode();
        h *= 1000003;
        h ^= this.lang.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (this.ruby == null) ? 0 : this.ruby.hashCode();
        h *= 1000003;
        h ^= this.icao_code.hashCode();
        return h;
    }

}
