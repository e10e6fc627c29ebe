/*
 * Parcels a version-one move record: a type string, two ints for transit count and time, then
 * optional from and to times. Each optional time is preceded by an int flag, 0 for present or 1
 * for null. createFromParcel reads the flags in the same places writeToParcel writes them.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TransitResultV1_Move extends $AutoValue_TransitResultV1_Move {
    public static final Parcelable.Creator<AutoValue_TransitResultV1_Move> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResultV1_Move>() {
        @Override
        public AutoValue_TransitResultV1_Move createFromParcel(Parcel in) {
            // Reading order is type, transitCount, time, then flag and fromTime, then flag and
            // toTime. For example, the stream 0,"08:00",1 yields fromTime "08:00" and a null
            // toTime.
            return new AutoValue_TransitResultV1_Move(
                    in.readString(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_TransitResultV1_Move[] newArray(int size) {
            return new AutoValue_TransitResultV1_Move[size];
        }
    };

    AutoValue_TransitResultV1_Move(String type, int transitCount, int time, String fromTime, String toTime) {
        super(type, transitCount, time, fromTime, toTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type and the two ints are written unconditionally, ahead of the flagged strings.
        dest.writeString(this.type());
        dest.writeInt(this.transitCount());
        dest.writeInt(this.time());
        // Each optional time uses the same scheme: 1 alone for null, or 0 followed by the string.
        if (this.fromTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.fromTime());
        }
        if (this.toTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.toTime());
        }
    }
}
