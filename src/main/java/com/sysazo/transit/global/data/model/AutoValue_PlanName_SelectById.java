/*
 * Parcels a plan name lookup result of plan_id, lang and name as three consecutive strings with no
 * null flags. writeToParcel and createFromParcel must keep the same order, since swapped strings
 * would be read into the wrong fields without any error.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PlanName_SelectById extends $AutoValue_PlanName_SelectById {

    public static final Parcelable.Creator<AutoValue_PlanName_SelectById> CREATOR = new Parcelable.Creator<AutoValue_PlanName_SelectById>() {
        @Override
        public AutoValue_PlanName_SelectById createFromParcel(Parcel in) {
            // Reads plan_id, lang and name in the order writeToParcel wrote them.
            return new AutoValue_PlanName_SelectById(
                    in.readString(), 
                    in.readString(), 
                    in.readString());
        }

        @Override
        public AutoValue_PlanName_SelectById[] newArray(int size) {
            return new AutoValue_PlanName_SelectById[size];
        }
    };

    AutoValue_PlanName_SelectById(
            String plan_id,
            String lang,
            String name) {
        super(plan_id, lang, name);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(plan_id());
        dest.writeString(lang());
        dest.writeString(name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
