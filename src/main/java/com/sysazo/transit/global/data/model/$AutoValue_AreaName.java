/*
 * Holds one area name record as an immutable value of four strings: area_code, lang, name and
 * ruby. Only ruby may be null, and equals, hashCode and toString each derive from all four fields
 * in declaration order.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_AreaName extends AreaName {

    private final String area_code;
    private final String lang;
    private final String name;
    private final String ruby;

    /**
     * Checks area_code, then lang, then name for null, throwing a NullPointerException that names
     * the first one missing; ruby is accepted as null.
     */
    $AutoValue_AreaName(
            String area_code,
            String lang,
            String name,
            String ruby) {
        if (area_code == null) {
            throw new NullPointerException("Null area_code");
        }
        this.area_code = area_code;
        if (lang == null) {
            throw new NullPointerException("Null lang");
        }
        this.lang = lang;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.ruby = ruby;
    }

    @Override
    public String area_code() {
        return area_code;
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
    public String toString() {
        return "AreaName{"
                + "area_code=" + area_code + ", "
                + "lang=" + lang + ", "
                + "name=" + name + ", "
                + "ruby=" + ruby
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality extends to any AreaName, read through its accessors. ruby gets a null-safe
        // comparison, and the other three fields call equals on this side's non-null values.
        if (o instanceof AreaName) {
            AreaName that = (AreaName) o;
            return (this.area_code.equals(that.area_code()))
                    && (this.lang.equals(that.lang()))
                    && (this.name.equals(that.name()))
                    && ((this.ruby == null) ? (that.ruby() == null) : this.ruby.equals(that.ruby()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1 and, for each field in order, multiplies by 1000003 and XORs in that
        // field's hash, with overflow wrapping. After the first step h is 1000003 ^
        // area_code.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= this.area_code.hashCode();
        h *= 1000003;
        h ^= this.lang.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (this.ruby == null) ? 0 : this.ruby.hashCode();
        return h;
    }

}
