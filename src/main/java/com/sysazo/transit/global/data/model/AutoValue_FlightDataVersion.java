/*
 * Parcelable implementation of FlightDataVersion, whose single field is a list of Wrapper values
 * written with writeList and restored with readArrayList.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

final class AutoValue_FlightDataVersion extends $AutoValue_FlightDataVersion {
    public static final Creator<AutoValue_FlightDataVersion> CREATOR = new Creator<AutoValue_FlightDataVersion>() {
        @Override
        public AutoValue_FlightDataVersion createFromParcel(android.os.Parcel in) {
            // The FlightDataVersion class loader lets readArrayList locate the nested Wrapper
            // class for each element. A null list passed to writeList comes back as null.
            return new AutoValue_FlightDataVersion(in.readArrayList(FlightDataVersion.class.getClassLoader()));
        }

        @Override
        public AutoValue_FlightDataVersion[] newArray(int size) {
            return new AutoValue_FlightDataVersion[size];
        }
    };

    AutoValue_FlightDataVersion(List<Wrapper> data) {
        super(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeList(data());
    }
}
