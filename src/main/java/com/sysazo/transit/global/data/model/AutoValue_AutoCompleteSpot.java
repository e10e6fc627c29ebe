/*
 * Parcelable implementation of AutoCompleteSpot: writeToParcel stores the item list with
 * writeList, and CREATOR rebuilds it with readArrayList.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

final class AutoValue_AutoCompleteSpot extends $AutoValue_AutoCompleteSpot {
    public static final Creator<AutoValue_AutoCompleteSpot> CREATOR = new Creator<AutoValue_AutoCompleteSpot>() {
        @Override
        public AutoValue_AutoCompleteSpot createFromParcel(android.os.Parcel in) {
            // The AutoCompleteSpot class loader is passed so that readArrayList can find the
            // nested Item class for each element.
            return new AutoValue_AutoCompleteSpot(in.readArrayList(AutoCompleteSpot.class.getClassLoader()));
        }

        @Override
        public AutoValue_AutoCompleteSpot[] newArray(int size) {
            return new AutoValue_AutoCompleteSpot[size];
        }
    };

    AutoValue_AutoCompleteSpot(List<Item> items) {
        super(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeList(items());
    }
}
