/*
 * Holds an id and a name, both required strings, as an immutable value compared on both fields.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_SpotDetail_Identifier extends SpotDetail.Identifier {

    private final String id;
    private final String name;

    $$AutoValue_SpotDetail_Identifier(
            String id,
            String name) {
        // The id is checked first, so with both arguments null the exception says Null id. The
        // name is checked only after the id has been stored.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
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
    public String toString() {
        return "Identifier{"
                + "id=" + id + ", "
                + "name=" + name
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SpotDetail.Identifier) {
            SpotDetail.Identifier that = (SpotDetail.Identifier) o;
            // Both the id and the name must match, so two identifiers that share an id but have
            // different names are not equal.
            return (this.id.equals(that.id()))
                    && (this.name.equals(that.name()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Neither field can be null after construction, so both string hashes are mixed in
        // directly.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        return h;
    }

}
