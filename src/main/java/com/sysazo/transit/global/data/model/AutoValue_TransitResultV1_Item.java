/*
 * Parcels one version-one route item: a nested summary followed by a list of sections.
 * createFromParcel reads the summary first and the sections second, exactly as writeToParcel
 * writes them. The Item class loader resolves both the Summary and the Section element types.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_TransitResultV1_Item extends $AutoValue_TransitResultV1_Item {
    public static final Parcelable.Creator<AutoValue_TransitResultV1_Item> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResultV1_Item>() {
        @Override
        public AutoValue_TransitResultV1_Item createFromParcel(Parcel in) {
            // Positional reads: the summary Parcelable first, then the section list.
            return new AutoValue_TransitResultV1_Item(
                    in.<TransitResultV1.Summary>readParcelable(TransitResultV1.Item.class.getClassLoader()),
                    in.readArrayList(TransitResultV1.Item.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_TransitResultV1_Item[] newArray(int size) {
            return new AutoValue_TransitResultV1_Item[size];
        }
    };

    AutoValue_TransitResultV1_Item(TransitResultV1.Summary summary, List<TransitResultV1.Section> sections) {
        super(summary, sections);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The caller's flags are forwarded to the nested summary write.
        dest.writeParcelable(this.summary(), flags);
        dest.writeList(this.sections());
    }
}
