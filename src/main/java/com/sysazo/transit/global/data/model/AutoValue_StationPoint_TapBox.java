/*
 * Stores a tap box as four ints, x, y, w and h, in a Parcel. The reader passes them to the
 * constructor in the same sequence, so both methods must change together.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StationPoint_TapBox extends $AutoValue_StationPoint_TapBox {
    public static final Parcelable.Creator<AutoValue_StationPoint_TapBox> CREATOR
            = new Parcelable.Creator<AutoValue_StationPoint_TapBox>() {
        @Override
        public AutoValue_StationPoint_TapBox createFromParcel(Parcel in) {
            // Four consecutive readInt calls map positionally to x, y, w and h.
            return new AutoValue_StationPoint_TapBox(
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_StationPoint_TapBox[] newArray(int size) {
            return new AutoValue_StationPoint_TapBox[size];
        }
    };

    AutoValue_StationPoint_TapBox(int x, int y, int w, int h) {
        super(x, y, w, h);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes primitives only, so no presence flags are needed.
        dest.writeInt(this.x());
        dest.writeInt(this.y());
        dest.writeInt(this.w());
        dest.writeInt(this.h());
    }
}
