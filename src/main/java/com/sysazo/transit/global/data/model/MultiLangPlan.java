/*
 * Immutable, Parcelable plan record with main, sub and English names, a color string, a numeric
 * style and a link id. The short create overload supplies an empty enName and delegates to the
 * full one. copy builds a new instance equal by value to an existing plan.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MultiLangPlan implements Parcelable {

    public abstract String planId();

    public abstract String mainName();

    public abstract String subName();

    public abstract String enName();

    public abstract String color();

    public abstract long style();

    public abstract String linkId();

    /**
     * For callers that have no English name: enName is left empty.
     */
    public static MultiLangPlan create(
            String planId,
            String mainName,
            String subName,
            String color,
            long style,
            String linkId
    ) {
        // Uses an empty string, not null, because enName is not @Nullable and the generated
        // constructor rejects null for it.
        return create(planId, mainName, subName, "", color, style, linkId);
    }

    public static MultiLangPlan create(
            String planId,
            String mainName,
            String subName,
            String enName,
            String color,
            long style,
            String linkId
    ) {
        return new AutoValue_MultiLangPlan(
                planId,
                mainName,
                subName,
                enName,
                color,
                style,
                linkId
        );
    }

    /**
     * The result equals plan under AutoValue's equals but is a separate object.
     */
    public static MultiLangPlan copy(MultiLangPlan plan) {
        return new AutoValue_MultiLangPlan(
                plan.planId(),
                plan.mainName(),
                plan.subName(),
                plan.enName(),
                plan.color(),
                plan.style(),
                plan.linkId()
        );
    }
}
