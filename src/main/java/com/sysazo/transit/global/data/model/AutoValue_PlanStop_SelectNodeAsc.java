/*
 * Parcels a plan stop query row of plan_id, seq, node_id and time, writing and reading them in
 * that order. The two strings and two longs alternate with no null flags, so writeToParcel and
 * createFromParcel must change together.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PlanStop_SelectNodeAsc extends $AutoValue_PlanStop_SelectNodeAsc {

    public static final Parcelable.Creator<AutoValue_PlanStop_SelectNodeAsc> CREATOR = new Parcelable.Creator<AutoValue_PlanStop_SelectNodeAsc>() {
        @Override
        public AutoValue_PlanStop_SelectNodeAsc createFromParcel(Parcel in) {
            // Reads plan_id, then seq as a long, then node_id, then time as a long, matching
            // writeToParcel.
            return new AutoValue_PlanStop_SelectNodeAsc(
                    in.readString(), 
                    in.readLong(), 
                    in.readString(), 
                    in.readLong());
        }

        @Override
        public AutoValue_PlanStop_SelectNodeAsc[] newArray(int size) {
            return new AutoValue_PlanStop_SelectNodeAsc[size];
        }
    };

    AutoValue_PlanStop_SelectNodeAsc(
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
