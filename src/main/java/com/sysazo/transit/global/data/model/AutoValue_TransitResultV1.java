/*
 * Parcels a version-one transit result that holds only a list of items. writeList records each
 * element with its type, and createFromParcel reads the list back with the TransitResultV1 class
 * loader.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_TransitResultV1 extends $AutoValue_TransitResultV1 {
    public static final Parcelable.Creator<AutoValue_TransitResultV1> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResultV1>() {
        @Override
        public AutoValue_TransitResultV1 createFromParcel(Parcel in) {
            // The single list is read with that class loader so its Item elements can be
            // instantiated.
            return new AutoValue_TransitResultV1(
                    in.readArrayList(TransitResultV1.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_TransitResultV1[] newArray(int size) {
            return new AutoValue_TransitResultV1[size];
        }
    };

    AutoValue_TransitResultV1(List<TransitResultV1.Item> items) {
        super(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object is this one list, so it is the only thing written.
        dest.writeList(this.items());
    }
}
