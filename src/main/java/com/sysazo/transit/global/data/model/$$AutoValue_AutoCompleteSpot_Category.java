/*
 * Stores a category's code, optional multilingual name and level, with equality and hash over all
 * three. The constructor rejects a null code or level, so equals and hashCode can call those
 * values' methods directly, while name is matched null-safely.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_AutoCompleteSpot_Category extends AutoCompleteSpot.Category {

    private final String code;
    private final AutoCompleteSpot.MultiLang name;
    private final String level;

    $$AutoValue_AutoCompleteSpot_Category(
            String code,
            AutoCompleteSpot.MultiLang name,
            String level) {
        // Throws NullPointerException before any field is set. Level is checked the same way,
        // after name is assigned.
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        this.name = name;
        if (level == null) {
            throw new NullPointerException("Null level");
        }
        this.level = level;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public AutoCompleteSpot.MultiLang name() {
        return name;
    }

    @Override
    public String level() {
        return level;
    }

    @Override
    public String toString() {
        return "Category{"
                + "code=" + code + ", "
                + "name=" + name + ", "
                + "level=" + level
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AutoCompleteSpot.Category) {
            AutoCompleteSpot.Category that = (AutoCompleteSpot.Category) o;
            // Reads the other side only through its accessors, so any AutoCompleteSpot.Category
            // implementation holding equal values also matches.
            return (this.code.equals(that.code()))
                    && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && (this.level.equals(that.level()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each property in declaration order, h is multiplied by 1000003 and that property's
        // hash is XORed in, with 0 for a null name. Int overflow wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.code.hashCode();
        h *= 1000003;
        h ^= (this.name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= this.level.hashCode();
        return h;
    }

}
