/*
 * Parcels a name-and-code record of four optional strings in the order code, name, ruby, icaoCode.
 * Each string is preceded by an int flag, 0 for present and 1 for null. createFromParcel mirrors
 * that order exactly, so both methods must change together. describeContents reports no special
 * contents such as file descriptors.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FlightNumber_NameCode extends $AutoValue_FlightNumber_NameCode {

    public static final Parcelable.Creator<AutoValue_FlightNumber_NameCode> CREATOR = new Parcelable.Creator<AutoValue_FlightNumber_NameCode>() {
        @Override
        public AutoValue_FlightNumber_NameCode createFromParcel(Parcel in) {
            // Four flag-guarded reads map positionally onto code, name, ruby and icaoCode. A
            // nonzero flag leaves that property null.
            return new AutoValue_FlightNumber_NameCode(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_FlightNumber_NameCode[] newArray(int size) {
            return new AutoValue_FlightNumber_NameCode[size];
        }
    };

    AutoValue_FlightNumber_NameCode(
            String code,
            String name,
            String ruby,
            String icaoCode) {
        super(code, name, ruby, icaoCode);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An all-null value writes just four 1 flags. A fully filled one writes four 0 flags, each
        // followed by its string.
        if (code() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(code());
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
        // icaoCode is written last, so any new property must be appended after it in both methods
        // to keep the parcel layout aligned.
        if (icaoCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(icaoCode());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
