/*
 * Carries a label record through a Parcel: an optional label id, the label text and its value.
 * createFromParcel must mirror writeToParcel field for field. The label id goes first behind a
 * presence flag, and label and value follow as plain strings.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SpotDetail_Label extends $AutoValue_SpotDetail_Label {
    public static final Parcelable.Creator<AutoValue_SpotDetail_Label> CREATOR
            = new Parcelable.Creator<AutoValue_SpotDetail_Label>() {
        @Override
        public AutoValue_SpotDetail_Label createFromParcel(Parcel in) {
            // Reads the flag first. Only a 0 is followed by a label id string; otherwise the id
            // becomes null and reading moves straight on to label and value.
            return new AutoValue_SpotDetail_Label(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_SpotDetail_Label[] newArray(int size) {
            return new AutoValue_SpotDetail_Label[size];
        }
    };

    AutoValue_SpotDetail_Label(String labelId, String label, String value) {
        super(labelId, label, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing 1 and skipping the string keeps the stream aligned with the reader's conditional
        // readString.
        if (this.labelId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.labelId());
        }
        dest.writeString(this.label());
        dest.writeString(this.value());
    }
}
