/*
 * Parcels a hotel unit holding a single optional currency string, written as an int flag (0
 * present, 1 null) followed by the string when present.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Hotel_Unit extends $AutoValue_Hotel_Unit {

    public static final Parcelable.Creator<AutoValue_Hotel_Unit> CREATOR = new Parcelable.Creator<AutoValue_Hotel_Unit>() {
        @Override
        public AutoValue_Hotel_Unit createFromParcel(Parcel in) {
            // Reads the flag and then the string only when the flag is 0, giving null otherwise.
            return new AutoValue_Hotel_Unit(
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_Hotel_Unit[] newArray(int size) {
            return new AutoValue_Hotel_Unit[size];
        }
    };

    AutoValue_Hotel_Unit(
            String currency) {
        super(currency);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null currency writes only the flag 1.
        if (currency() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(currency());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
