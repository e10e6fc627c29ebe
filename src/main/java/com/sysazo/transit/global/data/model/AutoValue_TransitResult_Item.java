/*
 * Parcels a transit result item: a summary, a list of sections, and an overview. The section list
 * sits between the two nested objects, so createFromParcel must read summary, list, overview in
 * that order. All three use the Item class loader.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_TransitResult_Item extends $AutoValue_TransitResult_Item {
    public static final Parcelable.Creator<AutoValue_TransitResult_Item> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResult_Item>() {
        @Override
        public AutoValue_TransitResult_Item createFromParcel(Parcel in) {
            // Positional reads: the Summary Parcelable, the Section list, then the Overview
            // Parcelable.
            return new AutoValue_TransitResult_Item(
                    in.<TransitResult.Summary>readParcelable(TransitResult.Item.class.getClassLoader()),
                    in.readArrayList(TransitResult.Item.class.getClassLoader()),
                    in.<TransitResult.Overview>readParcelable(TransitResult.Item.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_TransitResult_Item[] newArray(int size) {
            return new AutoValue_TransitResult_Item[size];
        }
    };

    AutoValue_TransitResult_Item(TransitResult.Summary summary, List<TransitResult.Section> sections, TransitResult.Overview overview) {
        super(summary, sections, overview);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the summary first, the sections via writeList, and the overview last, matching
        // the read order.
        dest.writeParcelable(this.summary(), flags);
        dest.writeList(this.sections());
        dest.writeParcelable(this.overview(), flags);
    }
}
