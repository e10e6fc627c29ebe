/*
 * Lets an image record travel through an Android Parcel: it holds an optional label id, a caption
 * and a path. writeToParcel writes the fields and CREATOR reads them back. Both must use the same
 * order: a presence flag and label id, then caption, then path.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SpotDetail_Image extends $AutoValue_SpotDetail_Image {
    /**
     * Rebuilds an instance by reading the fields in write order. A leading 0 means a label id
     * string follows; any other value yields null, and no string is consumed.
     */
    public static final Parcelable.Creator<AutoValue_SpotDetail_Image> CREATOR
            = new Parcelable.Creator<AutoValue_SpotDetail_Image>() {
        @Override
        public AutoValue_SpotDetail_Image createFromParcel(Parcel in) {
            return new AutoValue_SpotDetail_Image(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_SpotDetail_Image[] newArray(int size) {
            return new AutoValue_SpotDetail_Image[size];
        }
    };

    AutoValue_SpotDetail_Image(String labelId, String caption, String path) {
        super(labelId, caption, path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null label id is recorded as 1 with nothing after it, so the reader must not call
        // readString for it.
        if (this.labelId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.labelId());
        }
        dest.writeString(this.caption());
        dest.writeString(this.path());
    }
}
