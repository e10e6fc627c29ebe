/*
 * Pairs a LatestVersion.Country with a LatestVersion.Item and moves them through a Parcel as two
 * nested Parcelables, country first and item second. CREATOR reads them back in that order using
 * the Wrapper class loader.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LatestVersion_Wrapper extends $AutoValue_LatestVersion_Wrapper {

    public static final Parcelable.Creator<AutoValue_LatestVersion_Wrapper> CREATOR
            = new Parcelable.Creator<AutoValue_LatestVersion_Wrapper>() {
        @Override
        public AutoValue_LatestVersion_Wrapper createFromParcel(Parcel in) {
            // Each readParcelable finds the nested object's class by name from the parcel, so it
            // needs a loader that can see the LatestVersion types. The order of these reads must
            // mirror writeToParcel.
            return new AutoValue_LatestVersion_Wrapper(
                in.<LatestVersion.Country>readParcelable(LatestVersion.Wrapper.class.getClassLoader()),
                in.<LatestVersion.Item>readParcelable(LatestVersion.Wrapper.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_LatestVersion_Wrapper[] newArray(int size) {
            return new AutoValue_LatestVersion_Wrapper[size];
        }
    };

    AutoValue_LatestVersion_Wrapper(
        LatestVersion.Country country,
        LatestVersion.Item item
    ) {
        super(country, item);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(country(), flags);
        dest.writeParcelable(item(), flags);
    }

}
