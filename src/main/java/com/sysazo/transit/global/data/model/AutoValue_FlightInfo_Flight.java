/*
 * Parcelable implementation of FlightInfo.Flight: an optional airplaneType followed by start and
 * goal points, each a nested FlightInfo.Point parcelable.
 */
package com.sysazo.transit.global.data.model;

final class AutoValue_FlightInfo_Flight extends $AutoValue_FlightInfo_Flight {
    public static final Creator<AutoValue_FlightInfo_Flight> CREATOR = new Creator<AutoValue_FlightInfo_Flight>() {
        @Override
        public AutoValue_FlightInfo_Flight createFromParcel(android.os.Parcel in) {
            // The leading int is the null marker for airplaneType, where 0 means a string follows.
            // The two Point reads then take start before goal, matching the write order.
            return new AutoValue_FlightInfo_Flight(in.readInt() == 0 ? in.readString() : null,
                    in.<FlightInfo.Point>readParcelable(FlightInfo.Flight.class.getClassLoader()),
                    in.<FlightInfo.Point>readParcelable(FlightInfo.Flight.class.getClassLoader()));
        }

        @Override
        public AutoValue_FlightInfo_Flight[] newArray(int size) {
            return new AutoValue_FlightInfo_Flight[size];
        }
    };

    AutoValue_FlightInfo_Flight(String airplaneType, FlightInfo.Point start, FlightInfo.Point goal) {
        super(airplaneType, start, goal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // For a missing airplaneType only the marker 1 is written, with no string, so the reader
        // moves straight on to the start point.
        if (airplaneType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(airplaneType());
        }
        dest.writeParcelable(start(), flags);
        dest.writeParcelable(goal(), flags);
    }
}
