/*
 * Sends a latitude and longitude pair through a Parcel as two doubles, latitude first; CREATOR
 * reads them back in that order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NearestRoad_Location extends $AutoValue_NearestRoad_Location {

    public static final Parcelable.Creator<AutoValue_NearestRoad_Location> CREATOR
            = new Parcelable.Creator<AutoValue_NearestRoad_Location>() {
        @Override
        public AutoValue_NearestRoad_Location createFromParcel(Parcel in) {
            // Both values have the same type, so swapping the reads here or the writes in
            // writeToParcel would transpose the coordinates without any error.
            return new AutoValue_NearestRoad_Location(
                in.readDouble(),
                in.readDouble()
            );
        }

        @Override
        public AutoValue_NearestRoad_Location[] newArray(int size) {
            return new AutoValue_NearestRoad_Location[size];
        }
    };

    AutoValue_NearestRoad_Location(
        double latitude,
        double longitude
    ) {
        super(latitude, longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude());
        dest.writeDouble(longitude());
    }

}
