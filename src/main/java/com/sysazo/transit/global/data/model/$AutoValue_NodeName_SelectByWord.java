/*
 * Immutable result row that holds the same six values as SelectById: node_id, lang, name, lon, lat
 * and type, with the four strings required. It is a separate type, and equals here requires a
 * NodeName.SelectByWord. The constructor rejects null strings, naming the field, before assigning
 * them, and lon and lat accept any long. equals and hashCode use all six values in declaration
 * order, and toString starts with "SelectByWord{".
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_NodeName_SelectByWord extends NodeName.SelectByWord {

    private final String node_id;
    private final String lang;
    private final String name;
    private final long lon;
    private final long lat;
    private final String type;

    $AutoValue_NodeName_SelectByWord(
            String node_id,
            String lang,
            String name,
            long lon,
            long lat,
            String type) {
        // A null string argument throws at once, so equals and hashCode never meet a null field.
        if (node_id == null) {
            throw new NullPointerException("Null node_id");
        }
        this.node_id = node_id;
        if (lang == null) {
            throw new NullPointerException("Null lang");
        }
        this.lang = lang;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        // lon and lat are stored unchanged. Negative values and zero are accepted.
        this.lon = lon;
        this.lat = lat;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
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
    public long lon() {
        return lon;
    }

    @Override
    public long lat() {
        return lat;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String toString() {
        return "SelectByWord{"
                + "node_id=" + node_id + ", "
                + "lang=" + lang + ", "
                + "name=" + name + ", "
                + "lon=" + lon + ", "
                + "lat=" + lat + ", "
                + "type=" + type
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only a NodeName.SelectByWord can be equal. All four strings must match exactly, and lon
        // and lat must be identical.
        if (o instanceof NodeName.SelectByWord) {
            NodeName.SelectByWord that = (NodeName.SelectByWord) o;
            return (this.node_id.equals(that.node_id()))
                    && (this.lang.equals(that.lang()))
                    && (this.name.equals(that.name()))
                    && (this.lon == that.lon())
                    && (this.lat == that.lat())
                    && (this.type.equals(that.type()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Order-dependent hash: multiply by 1000003, then XOR in each field's hash. Each long is
        // folded to an int by XORing its high and low halves, so lon -1 contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= this.node_id.hashCode();
        h *= 1000003;
        h ^= this.lang.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (int) ((this.lon >>> 32) ^ this.lon);
        h *= 1000003;
        h ^= (int) ((this.lat >>> 32) ^ this.lat);
        h *= 1000003;
        h ^= this.type.hashCode();
        return h;
    }

}
