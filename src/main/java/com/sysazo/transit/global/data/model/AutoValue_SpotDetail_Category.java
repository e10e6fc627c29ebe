/*
 * Packs a SpotDetail category into an Android Parcel as three strings, code, name and level, and
 * CREATOR reads them back in that same order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SpotDetail_Category extends $AutoValue_SpotDetail_Category {

    AutoValue_SpotDetail_Category(
            String code,
            String name,
            String level) {
        super(code, name, level);
    }

    public static final Parcelable.Creator<AutoValue_SpotDetail_Category> CREATOR
            = new Parcelable.Creator<AutoValue_SpotDetail_Category>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_SpotDetail_Category createFromParcel(Parcel in) {
            // Reads must follow the write order; all three values are Strings, so a mismatch would
            // not fail but would put, for example, the name into code.
            return new AutoValue_SpotDetail_Category(

                    in.readString()

                    ,

                    in.readString()

                    ,

                    in.readString()

            );
        }

        @Override
        public AutoValue_SpotDetail_Category[] newArray(int size) {
            return new AutoValue_SpotDetail_Category[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel accepts null strings and hands them back as null, so missing values round-trip
     * unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code());
        dest.writeString(name());
        dest.writeString(level());
    }
}
