/*
 * Carries one snapped point through a Parcel: a nested NearestRoad.Location, an int originalIndex
 * and an optional place id. The location goes as a nested Parcelable and the index as an int. The
 * place id sits behind an int marker, so a missing id comes back as null.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NearestRoad_SnappedPoint extends $AutoValue_NearestRoad_SnappedPoint {

    public static final Parcelable.Creator<AutoValue_NearestRoad_SnappedPoint> CREATOR
            = new Parcelable.Creator<AutoValue_NearestRoad_SnappedPoint>() {
        @Override
        public AutoValue_NearestRoad_SnappedPoint createFromParcel(Parcel in) {
            return new AutoValue_NearestRoad_SnappedPoint(
                in.<NearestRoad.Location>readParcelable(NearestRoad.SnappedPoint.class.getClassLoader()),
                in.readInt(),
                in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_NearestRoad_SnappedPoint[] newArray(int size) {
            return new AutoValue_NearestRoad_SnappedPoint[size];
        }
    };

    AutoValue_NearestRoad_SnappedPoint(
        NearestRoad.Location location,
        int originalIndex,
        String placeId
    ) {
        super(location, originalIndex, placeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(location(), flags);
        dest.writeInt(originalIndex());
        if (placeId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(placeId());
        }
    }

}
