/*
 * Parcels a spot history entry as three strings, area, code and timestamp, written and read back
 * in that order with no null flags. CREATOR rebuilds the entry through the package-private
 * constructor, which passes all three values to the superclass.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SpotHistory extends $AutoValue_SpotHistory {
    public static final Parcelable.Creator<AutoValue_SpotHistory> CREATOR = new Parcelable.Creator<AutoValue_SpotHistory>() {
        @Override
        public AutoValue_SpotHistory createFromParcel(Parcel in) {
            return new AutoValue_SpotHistory(
                in.readString(), 
                in.readString(), 
                in.readString()
            );
        }

        @Override
        public AutoValue_SpotHistory[] newArray(int size) {
            return new AutoValue_SpotHistory[size];
        }
    };

    AutoValue_SpotHistory(String area, String code, String timestamp) {
        super(area, code, timestamp);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // createFromParcel reads these three strings by position, so they must stay in this
        // sequence.
        dest.writeString(area());
        dest.writeString(code());
        dest.writeString(timestamp());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
