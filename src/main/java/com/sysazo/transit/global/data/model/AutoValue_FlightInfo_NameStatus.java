/*
 * Makes FlightInfo_NameStatus Parcelable. It writes status, name and ruby in that order, each as a
 * 0 flag followed by the string or a 1 flag for null, and rebuilds them in the same sequence
 * through CREATOR.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FlightInfo_NameStatus extends $AutoValue_FlightInfo_NameStatus {

    public static final Parcelable.Creator<AutoValue_FlightInfo_NameStatus> CREATOR = new Parcelable.Creator<AutoValue_FlightInfo_NameStatus>() {
        @Override
        public AutoValue_FlightInfo_NameStatus createFromParcel(Parcel in) {
            // Reads happen left to right in argument order, so the pairs map to status, name and
            // ruby. For example, 1,0,"A",1 gives status null, name "A" and ruby null.
            return new AutoValue_FlightInfo_NameStatus(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_FlightInfo_NameStatus[] newArray(int size) {
            return new AutoValue_FlightInfo_NameStatus[size];
        }
    };

    AutoValue_FlightInfo_NameStatus(
            String status,
            String name,
            String ruby) {
        super(status, name, ruby);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag must precede the string so read can skip the string for null. Reordering these
        // blocks would break the match with CREATOR.
        if (status() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(status());
        }
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }
        if (ruby() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ruby());
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written data holds a file descriptor.
        return 0;
    }
}
