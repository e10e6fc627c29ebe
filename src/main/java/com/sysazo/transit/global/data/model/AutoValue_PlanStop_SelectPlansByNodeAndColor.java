/*
 * Parcels a plan match of an optional color and a plan_id, with color first and preceded by an int
 * flag. writeToParcel and createFromParcel must agree that the flag comes before everything else,
 * since plan_id is read only after the flag and any color string have been consumed.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PlanStop_SelectPlansByNodeAndColor extends $AutoValue_PlanStop_SelectPlansByNodeAndColor {

    public static final Parcelable.Creator<AutoValue_PlanStop_SelectPlansByNodeAndColor> CREATOR = new Parcelable.Creator<AutoValue_PlanStop_SelectPlansByNodeAndColor>() {
        @Override
        public AutoValue_PlanStop_SelectPlansByNodeAndColor createFromParcel(Parcel in) {
            // For color null the stream is 1 then plan_id, giving null and plan_id; for a present
            // color it is 0, color, plan_id.
            return new AutoValue_PlanStop_SelectPlansByNodeAndColor(
                    in.readInt() == 0 ? in.readString() : null, 
                    in.readString());
        }

        @Override
        public AutoValue_PlanStop_SelectPlansByNodeAndColor[] newArray(int size) {
            return new AutoValue_PlanStop_SelectPlansByNodeAndColor[size];
        }
    };

    AutoValue_PlanStop_SelectPlansByNodeAndColor(
            String color,
            String plan_id) {
        super(color, plan_id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written first, so the reader's first readInt sees it before any string.
        if (color() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(color());
        }
        dest.writeString(plan_id());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
