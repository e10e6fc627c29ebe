/*
 * Holds fifteen int amounts named by unit number, plus a nullable Integer unit240, as one value
 * type. The constructor stores every argument unchecked. equals accepts any TransitResult.Fare,
 * compares the ints with == and compares unit240 null-safely; hashCode mixes the fields in the
 * same declaration order.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_TransitResult_Fare extends TransitResult.Fare {

    private final int unit0;
    private final int unit1;
    private final int unit2;
    private final int unit3;
    private final int unit10;
    private final int unit11;
    private final int unit15;
    private final int unit16;
    private final int unit17;
    private final int unit31;
    private final int unit70;
    private final int unit81;
    private final int unit83;
    private final int unit84;
    private final int unit85;
    /**
     * Unlike the int fields, unit240 is boxed and may be null, so equals and hashCode each handle
     * it null-safely.
     */
    private final Integer unit240;

    /**
     * All sixteen parameters are assigned purely by position, so the argument order must match the
     * declaration order exactly. A swapped pair still compiles and silently changes which accessor
     * returns which amount.
     */
    $$AutoValue_TransitResult_Fare(
            int unit0,
            int unit1,
            int unit2,
            int unit3,
            int unit10,
            int unit11,
            int unit15,
            int unit16,
            int unit17,
            int unit31,
            int unit70,
            int unit81,
            int unit83,
            int unit84,
            int unit85,
            Integer unit240) {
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
    public int unit0() {
        return unit0;
    }

    @Override
    public int unit1() {
        return unit1;
    }

    @Override
    public int unit2() {
        return unit2;
    }

    @Override
    public int unit3() {
        return unit3;
    }

    @Override
    public int unit10() {
        return unit10;
    }

    @Override
    public int unit11() {
        return unit11;
    }

    @Override
    public int unit15() {
        return unit15;
    }

    @Override
    public int unit16() {
        return unit16;
    }

    @Override
    public int unit17() {
        return unit17;
    }

    @Override
    public int unit31() {
        return unit31;
    }

    @Override
    public int unit70() {
        return unit70;
    }

    @Override
    public int unit81() {
        return unit81;
    }

    @Override
    public int unit83() {
        return unit83;
    }

    @Override
    public int unit84() {
        return unit84;
    }

    @Override
    public int unit85() {
        return unit85;
    }

    @Override
    public Integer unit240() {
        // Callers must handle null here. Auto-unboxing the result into an int throws
        // NullPointerException when the value is absent.
        return unit240;
    }

    @Override
    public String toString() {
        return "Fare{"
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
        if (o instanceof TransitResult.Fare) {
            TransitResult.Fare that = (TransitResult.Fare) o;
            // The ints compare with ==, but unit240 needs equals: == on two Integer objects
            // compares references and can fail for equal values outside the small cached range.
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
                    && ((this.unit240 == null) ? (that.unit240() == null) : this.unit240.equals(that.unit240()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked example: with every int 0 and unit240 null, each step is a multiply followed by
        // an XOR with 0, so h ends as 1000003 to the sixteenth power, wrapped to an int. A unit0
        // of 1 instead flips the lowest bit after the first multiply, and the fifteen later
        // multiplies spread that change across the result.
        int h = 1;
        h *= 1000003;
        h ^= this.unit0;
        h *= 1000003;
        h ^= this.unit1;
        h *= 1000003;
        h ^= this.unit2;
        h *= 1000003;
        h ^= this.unit3;
        h *= 1000003;
        h ^= this.unit10;
        h *= 1000003;
        h ^= this.unit11;
        h *= 1000003;
        h ^= this.unit15;
        h *= 1000003;
        h ^= this.unit16;
        h *= 1000003;
        h ^= this.unit17;
        h *= 1000003;
        h ^= this.unit31;
        h *= 1000003;
        h ^= this.unit70;
        h *= 1000003;
        h ^= this.unit81;
        h *= 1000003;
        h ^= this.unit83;
        h *= 1000003;
        h ^= this.unit84;
        h *= 1000003;
        h ^= this.unit85;
        h *= 1000003;
        // A null unit240 adds 0, and a present one adds Integer.hashCode, which is the value
        // itself. So null and 0 hash alike here even though equals treats them as different.
        h ^= (this.unit240 == null) ? 0 : this.unit240.hashCode();
        return h;
    }

}
