/*
 * Stores a SpotDetail coordinate in an Android Parcel as two doubles, lat then lon, and CREATOR
 * rebuilds it by reading them in that order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SpotDetail_Coordinate extends $AutoValue_SpotDetail_Coordinate {

    AutoValue_SpotDetail_Coordinate(
            double lat,
            double lon) {
        super(lat, lon);
    }

    public static final Parcelable.Creator<AutoValue_SpotDetail_Coordinate> CREATOR
            = new Parcelable.Creator<AutoValue_SpotDetail_Coordinate>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_SpotDetail_Coordinate createFromParcel(Parcel in) {
            // Reads lat before lon to mirror writeToParcel; swapping the reads would turn (35.6,
            // 139.7) into (139.7, 35.6) without any error.
            return new AutoValue_SpotDetail_Coordinate(

                    in.readDouble()

                    ,

                    in.readDouble()

            );
        }

        @Override
        public AutoValue_SpotDetail_Coordinate[] newArray(int size) {
            return new AutoValue_SpotDetail_Coordinate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Primitive doubles cannot be null, so both values are always written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat());
        dest.writeDouble(lon());
    }
}
