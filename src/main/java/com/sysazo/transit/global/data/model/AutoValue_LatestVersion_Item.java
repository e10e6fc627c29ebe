/*
 * Serializes a LatestVersion.Item holding four nested version entries (database, route, tile
 * images and article) through an Android Parcel so it can pass between components. writeToParcel
 * writes each entry as a nested Parcelable, and CREATOR reads them back in the same order, so the
 * two sequences must stay aligned.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LatestVersion_Item extends $AutoValue_LatestVersion_Item {

    public static final Parcelable.Creator<AutoValue_LatestVersion_Item> CREATOR
            = new Parcelable.Creator<AutoValue_LatestVersion_Item>() {
        @Override
        public AutoValue_LatestVersion_Item createFromParcel(Parcel in) {
            // The four reads are positional: the first fills database, then route, tile_images and
            // article, matching the writes in writeToParcel. Because all four have the same type,
            // swapping a read or a write would silently mix the entries.
            return new AutoValue_LatestVersion_Item(
                in.<LatestVersion.VersionData>readParcelable(LatestVersion.Item.class.getClassLoader()),
                in.<LatestVersion.VersionData>readParcelable(LatestVersion.Item.class.getClassLoader()),
                in.<LatestVersion.VersionData>readParcelable(LatestVersion.Item.class.getClassLoader()),
                in.<LatestVersion.VersionData>readParcelable(LatestVersion.Item.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_LatestVersion_Item[] newArray(int size) {
            return new AutoValue_LatestVersion_Item[size];
        }
    };

    AutoValue_LatestVersion_Item(
        LatestVersion.VersionData database,
        LatestVersion.VersionData route,
        LatestVersion.VersionData tile_images,
        LatestVersion.VersionData article
    ) {
        super(database, route, tile_images, article);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(database(), flags);
        dest.writeParcelable(route(), flags);
        dest.writeParcelable(tileImages(), flags);
        dest.writeParcelable(article(), flags);
    }

}
