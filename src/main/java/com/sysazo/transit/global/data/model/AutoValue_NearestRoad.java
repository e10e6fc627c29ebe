/*
 * Holds the list of snapped points for a road lookup and sends it through a Parcel as a single
 * untyped list. writeList writes each element by its runtime type, and readArrayList rebuilds an
 * ArrayList using the NearestRoad class loader.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_NearestRoad extends $AutoValue_NearestRoad {

    public static final Parcelable.Creator<AutoValue_NearestRoad> CREATOR
            = new Parcelable.Creator<AutoValue_NearestRoad>() {
        @Override
        public AutoValue_NearestRoad createFromParcel(Parcel in) {
            // readArrayList returns a raw ArrayList, so the element type is only as reliable as
            // what writeToParcel stored.
            return new AutoValue_NearestRoad(
                in.readArrayList(NearestRoad.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_NearestRoad[] newArray(int size) {
            return new AutoValue_NearestRoad[size];
        }
    };

    AutoValue_NearestRoad(
        List<NearestRoad.SnappedPoint> snappedPoints
    ) {
        super(snappedPoints);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(snappedPoints());
    }

}
