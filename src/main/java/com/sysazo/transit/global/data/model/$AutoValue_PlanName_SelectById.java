/*
 * Immutable PlanName.SelectById value holding plan_id, lang and name, none of which may be null.
 * The accessors return the stored strings, and equals, hashCode and toString use all three fields.
 * A null argument makes the constructor throw NullPointerException naming that field, so the
 * object never exists in a half-built state.
 */
package com.sysazo.transit.global.data.model;

abstract class $AutoValue_PlanName_SelectById extends PlanName.SelectById {

    private final String plan_id;
    private final String lang;
    private final String name;

    $AutoValue_PlanName_SelectById(
            String plan_id,
            String lang,
            String name) {
        if (plan_id == null) {
            throw new NullPointerException("Null plan_id");
        }
        this.plan_id = plan_id;
        if (lang == null) {
            throw new NullPointerException("Null lang");
        }
        this.lang = lang;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
    }

    @Override
    public String plan_id() {
        return plan_id;
    }

    @Override
    public String lang() {
        return lang;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return "SelectById{"
                + "plan_id=" + plan_id + ", "
                + "lang=" + lang + ", "
                + "name=" + name
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Values are read from the other object through its accessors, so any implementation of
        // PlanName.SelectById with the same three strings is equal to this one.
        if (o instanceof PlanName.SelectById) {
            PlanName.SelectById that = (PlanName.SelectById) o;
            return (this.plan_id.equals(that.plan_id()))
                    && (this.lang.equals(that.lang()))
                    && (this.name.equals(that.name()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result works out to ((1 * 1000003 ^ a) * 1000003 ^ b) * 1000003 ^ c, where a, b and
        // c are the hashes of plan_id, lang and name, with int overflow wrapping.
        int h = 1;
        h *= 1000003;
        h ^= this.plan_id.hashCode();
        h *= 1000003;
        h ^= this.lang.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        return h;
    }

}
