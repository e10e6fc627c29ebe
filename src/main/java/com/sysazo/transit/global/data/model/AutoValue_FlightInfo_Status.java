/*
 * Lets a flight status value be sent through a Parcel, for example inside an Intent or Bundle.
 * CREATOR rebuilds an instance and writeToParcel flattens one. The two strings travel as an int
 * presence flag followed by the string, and detail and cause travel as nested Parcelables. Reads
 * must consume items in the same order the writes produce them: code, name, detail, cause.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FlightInfo_Status extends $AutoValue_FlightInfo_Status {

    public static final Parcelable.Creator<AutoValue_FlightInfo_Status> CREATOR = new Parcelable.Creator<AutoValue_FlightInfo_Status>() {
        @Override
        public AutoValue_FlightInfo_Status createFromParcel(Parcel in) {
            // A flag of 0 means a string follows. Any other flag gives null and reads nothing more
            // for that property.
            return new AutoValue_FlightInfo_Status(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    (FlightInfo.NameCode) in.readParcelable(FlightInfo.class.getClassLoader()),
                    (FlightInfo.NameCode) in.readParcelable(FlightInfo.class.getClassLoader()));
        }

        @Override
        public AutoValue_FlightInfo_Status[] newArray(int size) {
            return new AutoValue_FlightInfo_Status[size];
        }
    };

    AutoValue_FlightInfo_Status(
            String code,
            String name,
            FlightInfo.NameCode detail,
            FlightInfo.NameCode cause) {
        super(code, name, detail, cause);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (code() == null) {
            // Writing 1 marks null with no string after it, so the next item in the parcel belongs
            // to name.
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
        // writeParcelable records null itself, so detail and cause need no flag. They are read
        // back with FlightInfo's class loader and cast to NameCode.
        dest.writeParcelable(detail(), flags);
        dest.writeParcelable(cause(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
