/*
 * Parcels a large size variant as width, height and resize mode, and reads them back in that
 * order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Twitter_Large extends $AutoValue_Twitter_Large {
    AutoValue_Twitter_Large(final int width, final int height, final String resize) {
        super(width, height, resize);
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Width and height are both ints, so swapping these writes would not fail. The two values
        // would simply trade places after a round trip.
        out.writeInt(width());
        out.writeInt(height());
        out.writeString(resize());
    }

    public static final Parcelable.Creator<AutoValue_Twitter_Large> CREATOR = new Parcelable.Creator<AutoValue_Twitter_Large>() {
        public AutoValue_Twitter_Large createFromParcel(Parcel in) {
            // Arguments evaluate left to right, so the first readInt fills width and the second
            // fills height.
            return new AutoValue_Twitter_Large(in.readInt(), in.readInt(), in.readString());
        }

        public AutoValue_Twitter_Large[] newArray(int size) {
            return new AutoValue_Twitter_Large[size];
        }
    };
}
