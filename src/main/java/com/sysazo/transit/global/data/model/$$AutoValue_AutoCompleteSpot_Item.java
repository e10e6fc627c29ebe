/*
 * Represents one autocomplete result: a required code and nodeId plus an optional name, coordinate
 * and category list. The constructor throws NullPointerException for a null code or nodeId, so
 * only those two are compared and hashed without null guards. The other three may be null and are
 * matched null-safely. Equality and hash delegate to the nested Name, Coordinate and Category
 * types, so their own equals and hashCode decide those parts of the result.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

abstract class $$AutoValue_AutoCompleteSpot_Item extends AutoCompleteSpot.Item {

    private final String code;
    private final AutoCompleteSpot.Name name;
    private final AutoCompleteSpot.Coordinate coord;
    private final List<AutoCompleteSpot.Category> categories;
    private final String nodeId;

    $$AutoValue_AutoCompleteSpot_Item(
            String code,
            AutoCompleteSpot.Name name,
            AutoCompleteSpot.Coordinate coord,
            List<AutoCompleteSpot.Category> categories,
            String nodeId) {
        // Code is checked before any field is set, but nodeId only after the three optional fields
        // are assigned. In either case the exception escapes and no instance is returned.
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        this.name = name;
        this.coord = coord;
        this.categories = categories;
        if (nodeId == null) {
            throw new NullPointerException("Null nodeId");
        }
        this.nodeId = nodeId;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public AutoCompleteSpot.Name name() {
        return name;
    }

    @Override
    public AutoCompleteSpot.Coordinate coord() {
        return coord;
    }

    @Override
    public List<AutoCompleteSpot.Category> categories() {
        return categories;
    }

    @Override
    public String nodeId() {
        return nodeId;
    }

    @Override
    public String toString() {
        return "Item{"
                + "code=" + code + ", "
                + "name=" + name + ", "
                + "coord=" + coord + ", "
                + "categories=" + categories + ", "
                + "nodeId=" + nodeId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AutoCompleteSpot.Item) {
            AutoCompleteSpot.Item that = (AutoCompleteSpot.Item) o;
            // List.equals compares categories element by element in order, so the same categories
            // in a different order make two items unequal.
            return (this.code.equals(that.code()))
                    && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.coord == null) ? (that.coord() == null) : this.coord.equals(that.coord()))
                    && ((this.categories == null) ? (that.categories() == null) : this.categories.equals(that.categories()))
                    && (this.nodeId.equals(that.nodeId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.code.hashCode();
        h *= 1000003;
        h ^= (this.name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (this.coord == null) ? 0 : this.coord.hashCode();
        h *= 1000003;
        h ^= (this.categories == null) ? 0 : this.categories.hashCode();
        h *= 1000003;
        h ^= this.nodeId.hashCode();
        return h;
    }

}
