/*
 * Holds three strings, code, name and level, as an immutable value. The constructor rejects null
 * for each, so the other methods rely on all three being present and call their methods directly.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_SpotDetail_Category extends SpotDetail.Category {

    private final String code;
    private final String name;
    private final String level;

    $$AutoValue_SpotDetail_Category(
            String code,
            String name,
            String level) {
        // The checks run in declaration order, so the first null argument among code, name and
        // level names the exception, for example Null code.
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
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
    public String name() {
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
        if (o instanceof SpotDetail.Category) {
            SpotDetail.Category that = (SpotDetail.Category) o;
            // All three strings must match exactly. Two categories with equal codes but different
            // names or levels are not equal.
            return (this.code.equals(that.code()))
                    && (this.name.equals(that.name()))
                    && (this.level.equals(that.level()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // None of the fields can be null, so each step XORs in the string hash directly, with no 0
        // fallback.
        int h = 1;
        h *= 1000003;
        h ^= this.code.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.level.hashCode();
        return h;
    }

}
