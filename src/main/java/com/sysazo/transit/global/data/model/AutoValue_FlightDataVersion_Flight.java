/*
 * Parcelable implementation of FlightDataVersion.Flight carrying two strings, version then
 * timestamp.
 */
package com.sysazo.transit.global.data.model;

final class AutoValue_FlightDataVersion_Flight extends $AutoValue_FlightDataVersion_Flight {
    public static final Creator<AutoValue_FlightDataVersion_Flight> CREATOR = new Creator<AutoValue_FlightDataVersion_Flight>() {
        @Override
        public AutoValue_FlightDataVersion_Flight createFromParcel(android.os.Parcel in) {
            // The first string read becomes version and the second becomes timestamp, matching the
            // write order. Both use readString, which returns null for a written null, so no
            // separate marker is needed.
            return new AutoValue_FlightDataVersion_Flight(in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_FlightDataVersion_Flight[] newArray(int size) {
            return new AutoValue_FlightDataVersion_Flight[size];
        }
    };

    AutoValue_FlightDataVersion_Flight(String version, String timestamp) {
        super(version, timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(version());
        dest.writeString(timestamp());
    }
}
