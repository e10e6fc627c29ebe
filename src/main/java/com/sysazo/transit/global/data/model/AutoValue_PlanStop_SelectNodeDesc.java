/*
 * Sends a plan stop query row of plan_id, seq, node_id and time through a Parcel in a fixed
 * interleaved string and long order. No field carries a null flag, so each read consumes exactly
 * the slot its matching write filled.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PlanStop_SelectNodeDesc extends $AutoValue_PlanStop_SelectNodeDesc {

    public static final Parcelable.Creator<AutoValue_PlanStop_SelectNodeDesc> CREATOR = new Parcelable.Creator<AutoValue_PlanStop_SelectNodeDesc>() {
        @Override
        public AutoValue_PlanStop_SelectNodeDesc createFromParcel(Parcel in) {
            // The order string, long, string, long must match writeToParcel, or the longs and
            // strings would be misread.
            return new AutoValue_PlanStop_SelectNodeDesc(
                    in.readString(), 
                    in.readLong(), 
                    in.readString(), 
                    in.readLong());
        }

        @Override
        public AutoValue_PlanStop_SelectNodeDesc[] newArray(int size) {
            return new AutoValue_PlanStop_SelectNodeDesc[size];
        }
    };

    AutoValue_PlanStop_SelectNodeDesc(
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
