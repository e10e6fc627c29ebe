/*
 * Stores a coordinate as two doubles, latitude then longitude, in a Parcel. The reader restores
 * them in that order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TransitResult_Coordinate extends $AutoValue_TransitResult_Coordinate {
    public static final Parcelable.Creator<AutoValue_TransitResult_Coordinate> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResult_Coordinate>() {
        @Override
        public AutoValue_TransitResult_Coordinate createFromParcel(Parcel in) {
            // The first readDouble becomes lat and the second becomes lon, matching writeToParcel.
            return new AutoValue_TransitResult_Coordinate(
                    in.readDouble(),
                    in.readDouble()
            );
        }

        @Override
        public AutoValue_TransitResult_Coordinate[] newArray(int size) {
            return new AutoValue_TransitResult_Coordinate[size];
        }
    };

    AutoValue_TransitResult_Coordinate(double lat, double lon) {
        super(lat, lon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Primitives are written directly, with no null flags.
        dest.writeDouble(this.lat());
        dest.writeDouble(this.lon());
    }
}
