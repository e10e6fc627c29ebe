/*
 * Makes FlightInfo_NameCode Parcelable. It writes code, name and ruby in that order, each as an
 * int flag (0 followed by the string, or 1 for null) and reads them back in the same order in
 * CREATOR.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FlightInfo_NameCode extends $AutoValue_FlightInfo_NameCode {

    public static final Parcelable.Creator<AutoValue_FlightInfo_NameCode> CREATOR = new Parcelable.Creator<AutoValue_FlightInfo_NameCode>() {
        @Override
        public AutoValue_FlightInfo_NameCode createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the three flag-and-string pairs fill code,
            // name and ruby. For example, 0,"HND",1,0,"x" gives name null.
            return new AutoValue_FlightInfo_NameCode(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_FlightInfo_NameCode[] newArray(int size) {
            return new AutoValue_FlightInfo_NameCode[size];
        }
    };

    AutoValue_FlightInfo_NameCode(
            String code,
            String name,
            String ruby) {
        super(code, name, ruby);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A flag of 1 replaces a null value, and the string is omitted so the following reads stay
        // aligned.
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
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
