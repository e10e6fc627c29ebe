/*
 * Parcels a hotel image described by three optional strings: caption, labelId and path. Each
 * string is written behind an int flag (0 present, 1 null), and CREATOR reads the flags and
 * strings back in the same order to rebuild the value.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Hotel_Image extends $AutoValue_Hotel_Image {

    public static final Parcelable.Creator<AutoValue_Hotel_Image> CREATOR = new Parcelable.Creator<AutoValue_Hotel_Image>() {
        @Override
        public AutoValue_Hotel_Image createFromParcel(Parcel in) {
            // Positional reads must match writeToParcel's caption, labelId, path order, or values
            // land in the wrong property.
            return new AutoValue_Hotel_Image(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_Hotel_Image[] newArray(int size) {
            return new AutoValue_Hotel_Image[size];
        }
    };

    AutoValue_Hotel_Image(
            String caption,
            String labelId,
            String path) {
        super(caption, labelId, path);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // With caption null, only the flag 1 is written, so the reader sees a nonzero flag and
        // skips straight to labelId's flag.
        if (caption() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(caption());
        }
        if (labelId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(labelId());
        }
        if (path() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(path());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
