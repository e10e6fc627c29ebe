/*
 * Flattens a node history entry of area, id and timestamp into a Parcel and rebuilds it through
 * CREATOR. No field has a presence flag, so the three strings sit back to back and the reads must
 * follow the write order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NodeHistory extends $AutoValue_NodeHistory {

    public static final Parcelable.Creator<AutoValue_NodeHistory> CREATOR = new Parcelable.Creator<AutoValue_NodeHistory>() {
        @Override
        public AutoValue_NodeHistory createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, giving area, id and timestamp exactly as
            // writeToParcel wrote them.
            return new AutoValue_NodeHistory(
                    in.readString(), 
                    in.readString(), 
                    in.readString());
        }

        @Override
        public AutoValue_NodeHistory[] newArray(int size) {
            return new AutoValue_NodeHistory[size];
        }
    };

    AutoValue_NodeHistory(
            String area,
            String id,
            String timestamp) {
        super(area, id, timestamp);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(area());
        dest.writeString(id());
        dest.writeString(timestamp());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
