/*
 * Sends a plan name row of plan_id, lang and name through a Parcel as three back-to-back strings,
 * read back by CREATOR in the same order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PlanName extends $AutoValue_PlanName {

    public static final Parcelable.Creator<AutoValue_PlanName> CREATOR = new Parcelable.Creator<AutoValue_PlanName>() {
        @Override
        public AutoValue_PlanName createFromParcel(Parcel in) {
            // With no flags in the stream, the position of each read alone decides which field it
            // fills.
            return new AutoValue_PlanName(
                    in.readString(), 
                    in.readString(), 
                    in.readString());
        }

        // Returns an array of the requested size with every slot null, for parcel readers that
        // need a typed array.
        @Override
        public AutoValue_PlanName[] newArray(int size) {
            return new AutoValue_PlanName[size];
        }
    };

    AutoValue_PlanName(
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
