/*
 * Stores a SpotDetail identifier in an Android Parcel as two strings, id then name, and CREATOR
 * reads them back in that order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SpotDetail_Identifier extends $AutoValue_SpotDetail_Identifier {

    AutoValue_SpotDetail_Identifier(
            String id,
            String name) {
        super(id, name);
    }

    public static final Parcelable.Creator<AutoValue_SpotDetail_Identifier> CREATOR
            = new Parcelable.Creator<AutoValue_SpotDetail_Identifier>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_SpotDetail_Identifier createFromParcel(Parcel in) {
            // The read order must mirror writeToParcel; both values are Strings, so reversing it
            // would silently put the name into id.
            return new AutoValue_SpotDetail_Identifier(

                    in.readString()

                    ,

                    in.readString()

            );
        }

        @Override
        public AutoValue_SpotDetail_Identifier[] newArray(int size) {
            return new AutoValue_SpotDetail_Identifier[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel permits null strings here, and they come back as null on the reading side.
        dest.writeString(id());
        dest.writeString(name());
    }
}
