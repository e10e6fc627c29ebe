/*
 * Carries a plan stop of plan_id, long seq, node_id and long time through a Parcel, alternating
 * string and long in that order on both sides with no presence flags.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PlanStop extends $AutoValue_PlanStop {

    public static final Parcelable.Creator<AutoValue_PlanStop> CREATOR = new Parcelable.Creator<AutoValue_PlanStop>() {
        @Override
        public AutoValue_PlanStop createFromParcel(Parcel in) {
            // Left-to-right argument evaluation gives string, long, string, long, matching the
            // write sequence.
            return new AutoValue_PlanStop(
                    in.readString(), 
                    in.readLong(), 
                    in.readString(), 
                    in.readLong());
        }

        @Override
        public AutoValue_PlanStop[] newArray(int size) {
            return new AutoValue_PlanStop[size];
        }
    };

    AutoValue_PlanStop(
            String plan_id,
            long seq,
            String node_id,
            long time) {
        super(plan_id, seq, node_id, time);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(plan_id());
        dest.writeLong(seq());
        dest.writeString(node_id());
        dest.writeLong(time());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
