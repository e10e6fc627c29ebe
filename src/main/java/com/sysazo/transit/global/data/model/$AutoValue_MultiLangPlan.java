/*
 * Immutable value for a plan record with an id, three names, a color, a long style and a link id.
 * The constructor requires only planId and mainName to be non-null. equals and hashCode
 * dereference those two directly and null-guard the other strings, so the three methods must
 * change together if a field's nullability changes. Equality compares against any MultiLangPlan
 * through its accessors.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_MultiLangPlan extends MultiLangPlan {

    private final String planId;
    private final String mainName;
    private final String subName;
    private final String enName;
    private final String color;
    private final long style;
    private final String linkId;

    $AutoValue_MultiLangPlan(
            String planId,
            String mainName,
            String subName,
            String enName,
            String color,
            long style,
            String linkId) {
        // A null planId throws before mainName is checked, so the exception names only the first
        // missing required field.
        if (planId == null) {
            throw new NullPointerException("Null planId");
        }
        this.planId = planId;
        if (mainName == null) {
            throw new NullPointerException("Null mainName");
        }
        this.mainName = mainName;
        this.subName = subName;
        this.enName = enName;
        this.color = color;
        this.style = style;
        this.linkId = linkId;
    }

    @Override
    public String planId() {
        return planId;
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
    public String color() {
        return color;
    }

    @Override
    public long style() {
        return style;
    }

    @Override
    public String linkId() {
        return linkId;
    }

    @Override
    public String toString() {
        return "MultiLangPlan{"
                + "planId=" + planId + ", "
                + "mainName=" + mainName + ", "
                + "subName=" + subName + ", "
                + "enName=" + enName + ", "
                + "color=" + color + ", "
                + "style=" + style + ", "
                + "linkId=" + linkId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MultiLangPlan) {
            MultiLangPlan that = (MultiLangPlan) o;
            // The null-guarded comparisons count two null values as equal and a null against a
            // non-null value as different.
            return (this.planId.equals(that.planId()))
                    && (this.mainName.equals(that.mainName()))
                    && ((this.subName == null) ? (that.subName() == null) : this.subName.equals(that.subName()))
                    && ((this.enName == null) ? (that.enName() == null) : this.enName.equals(that.enName()))
                    && ((this.color == null) ? (that.color() == null) : this.color.equals(that.color()))
                    && (this.style == that.style())
                    && ((this.linkId == null) ? (that.linkId() == null) : this.linkId.equals(that.linkId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-1000003-then-XOR chain as the other models, so equal plans hash alike;
        // a null subName, enName, color or linkId adds 0 to its step.
        int h = 1;
        h *= 1000003;
        h ^= this.planId.hashCode();
        h *= 1000003;
        h ^= this.mainName.hashCode();
        h *= 1000003;
        h ^= (this.subName == null) ? 0 : this.subName.hashCode();
        h *= 1000003;
        h ^= (this.enName == null) ? 0 : this.enName.hashCode();
        h *= 1000003;
        h ^= (this.color == null) ? 0 : this.color.hashCode();
        h *= 1000003;
        // style is folded from 64 to 32 bits by XORing its high half into its low half; a style of
        // 5 has a zero high half and contributes 5.
        h ^= (this.style >>> 32) ^ this.style;
        h *= 1000003;
        h ^= (this.linkId == null) ? 0 : this.linkId.hashCode();
        return h;
    }

}
