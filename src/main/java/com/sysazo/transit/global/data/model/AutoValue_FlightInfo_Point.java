/*
 * Parcelable implementation of FlightInfo.Point holding seven nested parcelables: airport, country
 * and city as NameCode, terminal and gate as NameStatus, then Times and Status. Each is written
 * with writeParcelable and read back with readParcelable in one fixed order. The Point class
 * loader resolves the nested types.
 */
package com.sysazo.transit.global.data.model;

final class AutoValue_FlightInfo_Point extends $AutoValue_FlightInfo_Point {
    public static final Creator<AutoValue_FlightInfo_Point> CREATOR = new Creator<AutoValue_FlightInfo_Point>() {
        @Override
        public AutoValue_FlightInfo_Point createFromParcel(android.os.Parcel in) {
            // The first three reads share the NameCode type, and the next two share NameStatus. A
            // change of order on either side would therefore raise no error but would silently
            // swap airport, country and city, or terminal and gate.
            return new AutoValue_FlightInfo_Point(in.<FlightInfo.NameCode>readParcelable(FlightInfo.Point.class.getClassLoader()),
                    in.<FlightInfo.NameCode>readParcelable(FlightInfo.Point.class.getClassLoader()),
                    in.<FlightInfo.NameCode>readParcelable(FlightInfo.Point.class.getClassLoader()),
                    in.<FlightInfo.NameStatus>readParcelable(FlightInfo.Point.class.getClassLoader()),
                    in.<FlightInfo.NameStatus>readParcelable(FlightInfo.Point.class.getClassLoader()),
                    in.<FlightInfo.Times>readParcelable(FlightInfo.Point.class.getClassLoader()),
                    in.<FlightInfo.Status>readParcelable(FlightInfo.Point.class.getClassLoader()));
        }

        @Override
        public AutoValue_FlightInfo_Point[] newArray(int size) {
            return new AutoValue_FlightInfo_Point[size];
        }
    };

    AutoValue_FlightInfo_Point(FlightInfo.NameCode airport, FlightInfo.NameCode country, FlightInfo.NameCode city, FlightInfo.NameStatus terminal, FlightInfo.NameStatus gate, FlightInfo.Times times, FlightInfo.Status status) {
        super(airport, country, city, terminal, gate, times, status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // The order here must match the seven reads in CREATOR. A null value is accepted by
        // writeParcelable and reads back as null.
        dest.writeParcelable(airport(), flags);
        dest.writeParcelable(country(), flags);
        dest.writeParcelable(city(), flags);
        dest.writeParcelable(terminal(), flags);
        dest.writeParcelable(gate(), flags);
        dest.writeParcelable(times(), flags);
        dest.writeParcelable(status(), flags);
    }
}
