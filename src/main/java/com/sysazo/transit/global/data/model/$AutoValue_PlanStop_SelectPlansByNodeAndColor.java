/*
 * Immutable PlanStop.SelectPlansByNodeAndColor pair of an optional color and a required plan_id.
 * color is stored with no check, while a null plan_id throws NullPointerException. equals and
 * hashCode both treat a null color as a value of its own, so pairs with null colors still compare
 * and hash consistently.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_PlanStop_SelectPlansByNodeAndColor extends PlanStop.SelectPlansByNodeAndColor {

    private final String color;
    private final String plan_id;

    $AutoValue_PlanStop_SelectPlansByNodeAndColor(
            String color,
            String plan_id) {
        this.color = color;
        if (plan_id == null) {
            throw new NullPointerException("Null plan_id");
        }
        this.plan_id = plan_id;
    }

    @Override
    public String color() {
        return color;
    }

    @Override
    public String plan_id() {
        return plan_id;
    }

    @Override
    public String toString() {
        return "SelectPlansByNodeAndColor{"
                + "color=" + color + ", "
                + "plan_id=" + plan_id
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PlanStop.SelectPlansByNodeAndColor) {
            PlanStop.SelectPlansByNodeAndColor that = (PlanStop.SelectPlansByNodeAndColor) o;
            // Null-safe color comparison: null equals only null, and otherwise String.equals
            // decides. hashCode mirrors this with 0 for null.
            return ((this.color == null) ? (that.color() == null) : this.color.equals(that.color()))
                    && (this.plan_id.equals(that.plan_id()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // For example, color = null and plan_id with hash p give (1 * 1000003 ^ 0) * 1000003 ^ p.
        h ^= (this.color == null) ? 0 : this.color.hashCode();
        h *= 1000003;
        h ^= this.plan_id.hashCode();
        return h;
    }

}
