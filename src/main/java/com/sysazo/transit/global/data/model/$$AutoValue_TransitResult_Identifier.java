/*
 * Holds an id string and a MultiLang name, either of which may be null, as fixed fields behind
 * read-only accessors. equals compares both fields null-safely. hashCode mixes the same two
 * fields, so equal objects always produce equal hashes.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_TransitResult_Identifier extends TransitResult.Identifier {

    private final String id;
    private final TransitResult.MultiLang name;

    $$AutoValue_TransitResult_Identifier(
            String id,
            TransitResult.MultiLang name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public TransitResult.MultiLang name() {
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
        // The check accepts any TransitResult.Identifier, not just this class, and reads the other
        // side through its accessors. An object of another subclass with the same id and name
        // therefore counts as equal.
        if (o instanceof TransitResult.Identifier) {
            TransitResult.Identifier that = (TransitResult.Identifier) o;
            return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
                    && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field, multiply by 1000003, then XOR in the field's hash, using 0 for null.
        // Products wrap on int overflow, and the field order matters: swapping id and name changes
        // the result.
        int h = 1;
        h *= 1000003;
        h ^= (this.id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (this.name == null) ? 0 : this.name.hashCode();
        return h;
    }

}
