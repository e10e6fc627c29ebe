/*
 * Holds a required main name and an optional sub name and English name. Only mainName is rejected
 * when null, so equals and hashCode call mainName.equals and mainName.hashCode directly, while
 * subName and enName go through null checks.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_AutoCompleteSpot_Name extends AutoCompleteSpot.Name {

    private final String mainName;
    private final String subName;
    private final String enName;

    $$AutoValue_AutoCompleteSpot_Name(
            String mainName,
            String subName,
            String enName) {
        // Throws NullPointerException before any field is set, so no instance exists without a
        // main name.
        if (mainName == null) {
            throw new NullPointerException("Null mainName");
        }
        this.mainName = mainName;
        this.subName = subName;
        this.enName = enName;
    }

    @Override
    public String mainName() {
        return mainName;
    }

    @Override
    public String subName() {
        return subName;
    }

    @Override
    public String enName() {
        return enName;
    }

    @Override
    public String toString() {
        return "Name{"
                + "mainName=" + mainName + ", "
                + "subName=" + subName + ", "
                + "enName=" + enName
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AutoCompleteSpot.Name) {
            AutoCompleteSpot.Name that = (AutoCompleteSpot.Name) o;
            // Compares mainName first and short-circuits on a mismatch. A null subName matches
            // only another null, so null and an empty string count as different.
            return (this.mainName.equals(that.mainName()))
                    && ((this.subName == null) ? (that.subName() == null) : this.subName.equals(that.subName()))
                    && ((this.enName == null) ? (that.enName() == null) : this.enName.equals(that.enName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.mainName.hashCode();
        h *= 1000003;
        h ^= (this.subName == null) ? 0 : this.subName.hashCode();
        h *= 1000003;
        h ^= (this.enName == null) ? 0 : this.enName.hashCode();
        return h;
    }

}
