/*
 * Holds sixteen boolean flags named by the same unit numbers as TransitResult.Fare. Here unit240
 * is a plain boolean and cannot be null. equals accepts any TransitResult.FareBreak and compares
 * each flag with ==; hashCode folds the flags in declaration order, and toString prints each one
 * as true or false.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_TransitResult_FareBreak extends TransitResult.FareBreak {

    private final boolean unit0;
    private final boolean unit1;
    private final boolean unit2;
    private final boolean unit3;
    private final boolean unit10;
    private final boolean unit11;
    private final boolean unit15;
    private final boolean unit16;
    private final boolean unit17;
    private final boolean unit31;
    private final boolean unit70;
    private final boolean unit81;
    private final boolean unit83;
    private final boolean unit84;
    private final boolean unit85;
    /**
     * All sixteen flags are primitives, so every instance has a defined value for each one and the
     * class needs no null checks anywhere.
     */
    private final boolean unit240;

    /**
     * The sixteen boolean parameters are bound by position alone. Passing them in a different
     * order compiles and sets flags on the wrong units, so callers must follow the declaration
     * order.
     */
    $$AutoValue_TransitResult_FareBreak(
            boolean unit0,
            boolean unit1,
            boolean unit2,
            boolean unit3,
            boolean unit10,
            boolean unit11,
            boolean unit15,
            boolean unit16,
            boolean unit17,
            boolean unit31,
            boolean unit70,
            boolean unit81,
            boolean unit83,
            boolean unit84,
            boolean unit85,
            boolean unit240) {
        this.unit0 = unit0;
        this.unit1 = unit1;
        this.unit2 = unit2;
        this.unit3 = unit3;
        this.unit10 = unit10;
        this.unit11 = unit11;
        this.unit15 = unit15;
        this.unit16 = unit16;
        this.unit17 = unit17;
        this.unit31 = unit31;
        this.unit70 = unit70;
        this.unit81 = unit81;
        this.unit83 = unit83;
        this.unit84 = unit84;
        this.unit85 = unit85;
        this.unit240 = unit240;
    }

    @Override
    public boolean unit0() {
        return unit0;
    }

    @Override
    public boolean unit1() {
        return unit1;
    }

    @Override
    public boolean unit2() {
        return unit2;
    }

    @Override
    public boolean unit3() {
        return unit3;
    }

    @Override
    public boolean unit10() {
        return unit10;
    }

    @Override
    public boolean unit11() {
        return unit11;
    }

    @Override
    public boolean unit15() {
        return unit15;
    }

    @Override
    public boolean unit16() {
        return unit16;
    }

    @Override
    public boolean unit17() {
        return unit17;
    }

    @Override
    public boolean unit31() {
        return unit31;
    }

    @Override
    public boolean unit70() {
        return unit70;
    }

    @Override
    public boolean unit81() {
        return unit81;
    }

    @Override
    public boolean unit83() {
        return unit83;
    }

    @Override
    public boolean unit84() {
        return unit84;
    }

    @Override
    public boolean unit85() {
        return unit85;
    }

    @Override
    public boolean unit240() {
        return unit240;
    }

    @Override
    public String toString() {
        // The flags print in declaration order, matching the constructor's parameter order, which
        // makes a printed instance easy to check against the arguments that built it.
        return "FareBreak{"
                + "unit0=" + unit0 + ", "
                + "unit1=" + unit1 + ", "
                + "unit2=" + unit2 + ", "
                + "unit3=" + unit3 + ", "
                + "unit10=" + unit10 + ", "
                + "unit11=" + unit11 + ", "
                + "unit15=" + unit15 + ", "
                + "unit16=" + unit16 + ", "
                + "unit17=" + unit17 + ", "
                + "unit31=" + unit31 + ", "
                + "unit70=" + unit70 + ", "
                + "unit81=" + unit81 + ", "
                + "unit83=" + unit83 + ", "
                + "unit84=" + unit84 + ", "
                + "unit85=" + unit85 + ", "
                + "unit240=" + unit240
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransitResult.FareBreak) {
            TransitResult.FareBreak that = (TransitResult.FareBreak) o;
            // Every flag must match. The chain stops at the first mismatch, so the cost depends on
            // how early the two objects differ.
            return (this.unit0 == that.unit0())
                    && (this.unit1 == that.unit1())
                    && (this.unit2 == that.unit2())
                    && (this.unit3 == that.unit3())
                    && (this.unit10 == that.unit10())
                    && (this.unit11 == that.unit11())
                    && (this.unit15 == that.unit15())
                    && (this.unit16 == that.unit16())
                    && (this.unit17 == that.unit17())
                    && (this.unit31 == that.unit31())
                    && (this.unit70 == that.unit70())
                    && (this.unit81 == that.unit81())
                    && (this.unit83 == that.unit83())
                    && (this.unit84 == that.unit84())
                    && (this.unit85 == that.unit85())
                    && (this.unit240 == that.unit240());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // True maps to 1231 and false to 1237, the same constants Boolean.hashCode uses. A flag
        // therefore changes h even when it is false, because XOR with 1237 is never a no-op.
        h ^= this.unit0 ? 1231 : 1237;
        h *= 1000003;
        h ^= this.unit1 ? 1231 : 1237;
        h *= 1000003;
        h ^= this.unit2 ? 1231 : 1237;
        h *= 1000003;
        h ^= this.unit3 ? 1231 : 1237;
        h *= 1000003;
        h ^= this.unit10 ? 1231 : 1237;
        h *= 1000003;
        h ^= this.unit11 ? 1231 : 1237;
        h *= 1000003;
        h ^= this.unit15 ? 1231 : 1237;
        h *= 1000003;
        h ^= this.unit16 ? 1231 : 1237;
        h *= 1000003;
        h ^= this.unit17 ? 1231 : 1237;
        h *= 1000003;
        h ^= this.unit31 ? 1231 : 1237;
        h *= 1000003;
        h ^= this.unit70 ? 1231 : 1237;
        h *= 1000003;
        h ^= this.unit81 ? 1231 : 1237;
        h *= 1000003;
        h ^= this.unit83 ? 1231 : 1237;
        h *= 1000003;
        h ^= this.unit84 ? 1231 : 1237;
        h *= 1000003;
        h ^= this.unit85 ? 1231 : 1237;
        h *= 1000003;
        // Worked example: if two instances differ only in unit240, nothing is multiplied after
        // this step, so XOR-ing their two hashes gives 1231 ^ 1237 = 26.
        h ^= this.unit240 ? 1231 : 1237;
        return h;
    }

}
