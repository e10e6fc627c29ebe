/*
 * Parcels a home node entry of area, id and timestamp strings, written and read in that fixed
 * sequence with no null flags.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NodeHome extends $AutoValue_NodeHome {

    public static final Parcelable.Creator<AutoValue_NodeHome> CREATOR = new Parcelable.Creator<AutoValue_NodeHome>() {
        @Override
        public AutoValue_NodeHome createFromParcel(Parcel in) {
            // Since all three values are strings, swapping two reads would not fail but would
            // silently swap the fields.
            return new AutoValue_NodeHome(
                    in.readString(), 
                    in.readString(), 
                    in.readString());
        }

        @Override
        public AutoValue_NodeHome[] newArray(int size) {
            return new AutoValue_NodeHome[size];
        }
    };

    AutoValue_NodeHome(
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
