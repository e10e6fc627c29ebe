/*
 * Parcels a value holding up to three language strings, en, ja and other, any of which may be
 * null. Each is written behind an int presence flag, and createFromParcel reads flag and string in
 * the same order. An instance with only ja set round-trips as null, the ja text, null.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TransitResult_MultiLang extends $AutoValue_TransitResult_MultiLang {

    AutoValue_TransitResult_MultiLang(
            String en,
            String ja,
            String other) {
        super(en, ja, other);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag 1 means the string is absent; 0 means it follows immediately.
        if (en() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(en());
        }
        if (ja() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ja());
        }
        if (other() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(other());
        }
    }

    public static final Parcelable.Creator<AutoValue_TransitResult_MultiLang> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResult_MultiLang>() {
        @Override
        public AutoValue_TransitResult_MultiLang createFromParcel(Parcel in) {
            // The order here must match writeToParcel: en, ja, other.
            return new AutoValue_TransitResult_MultiLang(
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_TransitResult_MultiLang[] newArray(int size) {
            return new AutoValue_TransitResult_MultiLang[size];
        }
    };

}
