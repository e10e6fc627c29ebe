/*
 * Immutable row value for AirportName.SelectByCode, made of node_id, lang, name, ruby, the long
 * values lon and lat, and code, all set once in the constructor. The accessors return the stored
 * fields unchanged. toString, equals and hashCode each walk the same seven fields in declaration
 * order, so rows that compare equal also hash alike.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_AirportName_SelectByCode extends AirportName.SelectByCode {

    private final String node_id;
    private final String lang;
    private final String name;
    private final String ruby;
    private final long lon;
    private final long lat;
    private final String code;

    /**
     * Only lang, name and code are null-checked, in that order, each throwing a
     * NullPointerException that names the field. node_id and ruby are stored even when null, and
     * lon and lat are primitives that cannot be null.
     */
    $AutoValue_AirportName_SelectByCode(
            String node_id,
            String lang,
            String name,
            String ruby,
            long lon,
            long lat,
            String code) {
        this.node_id = node_id;
        if (lang == null) {
            throw new NullPointerException("Null lang");
        }
        this.lang = lang;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.ruby = ruby;
        this.lon = lon;
        this.lat = lat;
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
    }

    @Override
    public String node_id() {
        return node_id;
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
    public long lon() {
        return lon;
    }

    @Override
    public long lat() {
        return lat;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String toString() {
        return "SelectByCode{"
                + "node_id=" + node_id + ", "
                + "lang=" + lang + ", "
                + "name=" + name + ", "
                + "ruby=" + ruby + ", "
                + "lon=" + lon + ", "
                + "lat=" + lat + ", "
                + "code=" + code
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AirportName.SelectByCode) {
            AirportName.SelectByCode that = (AirportName.SelectByCode) o;
            // node_id and ruby are compared null-safely, lon and lat with ==, and the remaining
            // fields by calling equals on this side's non-null values. Any SelectByCode whose
            // accessors return matching values counts as equal.
            return ((this.node_id == null) ? (that.node_id() == null) : this.node_id.equals(that.node_id()))
                    && (this.lang.equals(that.lang()))
                    && (this.name.equals(that.name()))
                    && ((this.ruby == null) ? (that.ruby() == null) : this.ruby.equals(that.ruby()))
                    && (this.lon == that.lon())
                    && (this.lat == that.lat())
                    && (this.code.equals(that.code()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.node_id == null) ? 0 : this.node_id.hashCode();
        h *= 1000003;
        h ^= this.lang.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (this.ruby == null) ? 0 : this.ruby.hashCode();
        h *= 1000003;
        // Folds the 64-bit lon into an int by XORing its high half into its low half. For example,
        // lon 0x100000002 gives 1 ^ 0x100000002, which casts to 3.
        h ^= (int) ((this.lon >>> 32) ^ this.lon);
        h *= 1000003;
        h ^= (int) ((this.lat >>> 32) ^ this.lat);
        h *= 1000003;
        h ^= this.code.hashCode();
        return h;
    }

}
