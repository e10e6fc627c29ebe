/*
 * Pairs a required country code with a required name. Both are checked at construction, so every
 * instance holds two non-null strings.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_LatestVersion_Country extends LatestVersion.Country {

    private final String code;
    private final String name;

    /**
     * code is checked before name, so passing null for both reports "Null code".
     */
    $$AutoValue_LatestVersion_Country(
            String code,
            String name) {
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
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
    public String toString() {
        return "Country{"
                + "code=" + code + ", "
                + "name=" + name
                + "}";
    }

    /**
     * Both strings must match exactly, case included, since the comparison uses String.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LatestVersion.Country) {
            LatestVersion.Country that = (LatestVersion.Country) o;
            return (this.code.equals(that.code()))
                    && (this.name.equals(that.name()));
        }
        return false;
    }

    /**
     * There are no null branches here: two rounds of multiply-by-1000003-then-XOR run over code,
     * then name.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.code.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        return h;
    }

}
