/*
 * Parcels a plan of id, optional color and long style. color is guarded by an int flag, so the
 * flag sits between id and style in the stream.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Plan extends $AutoValue_Plan {

    public static final Parcelable.Creator<AutoValue_Plan> CREATOR = new Parcelable.Creator<AutoValue_Plan>() {
        @Override
        public AutoValue_Plan createFromParcel(Parcel in) {
            // For a null color the stream is id, 1, style; the ternary sees 1, skips the string
            // read, and the next read is style.
            return new AutoValue_Plan(
                    in.readString(), 
                    in.readInt() == 0 ? in.readString() : null, 
                    in.readLong());
        }

        @Override
        public AutoValue_Plan[] newArray(int size) {
            return new AutoValue_Plan[size];
        }
    };

    AutoValue_Plan(
            String id,
            String color,
            long style) {
        super(id, color, style);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        // The flag must be written before style, or createFromParcel would read style's bytes as
        // the flag.
        if (color() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(color());
        }
        dest.writeLong(style());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
