/*
 * Stores a center point as three ints, x, y and r, in a Parcel. createFromParcel feeds them back
 * to the constructor in the same order. Swapping the order on one side would silently exchange
 * values rather than fail.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StationPoint_CenterPoint extends $AutoValue_StationPoint_CenterPoint {
    public static final Parcelable.Creator<AutoValue_StationPoint_CenterPoint> CREATOR
            = new Parcelable.Creator<AutoValue_StationPoint_CenterPoint>() {
        @Override
        public AutoValue_StationPoint_CenterPoint createFromParcel(Parcel in) {
            // Argument evaluation order matches the write order: x, then y, then r.
            return new AutoValue_StationPoint_CenterPoint(
                    in.readInt(),
                    in.readInt(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_StationPoint_CenterPoint[] newArray(int size) {
            return new AutoValue_StationPoint_CenterPoint[size];
        }
    };

    AutoValue_StationPoint_CenterPoint(int x, int y, int r) {
        super(x, y, r);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There is no null handling because the fields are primitives.
        dest.writeInt(this.x());
        dest.writeInt(this.y());
        dest.writeInt(this.r());
    }
}
