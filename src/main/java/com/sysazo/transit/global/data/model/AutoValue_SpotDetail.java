/*
 * Lets a SpotDetail travel through an Android Parcel as a single list of items: writeToParcel
 * writes the list and CREATOR reads it back from the same position.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_SpotDetail extends $AutoValue_SpotDetail {

    AutoValue_SpotDetail(
            List<Item> items) {
        super(items);
    }

    public static final Parcelable.Creator<AutoValue_SpotDetail> CREATOR
            = new Parcelable.Creator<AutoValue_SpotDetail>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_SpotDetail createFromParcel(Parcel in) {
            // Reads with SpotDetail's class loader so the list's elements can be resolved; a list
            // written as null comes back as null, and the raw cast leaves element types unchecked.
            return new AutoValue_SpotDetail(

                    (List) in.readArrayList(SpotDetail.class.getClassLoader())

            );
        }

        @Override
        public AutoValue_SpotDetail[] newArray(int size) {
            return new AutoValue_SpotDetail[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(items());
    }
}
