/*
 * Parcels the four size variants (thumb, small, medium, large) by writing each nested Parcelable
 * in turn and casting each back to its own type on read.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Twitter_Sizes extends $AutoValue_Twitter_Sizes {
    AutoValue_Twitter_Sizes(final Twitter.Thumb thumb, final Twitter.Small small, final Twitter.Medium medium, final Twitter.Large large) {
        super(thumb, small, medium, large);
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable stores each object's class name ahead of its data, which readParcelable
        // uses to recreate it. A null variant is written as a null name and reads back as null.
        out.writeParcelable(thumb(), flags);
        out.writeParcelable(small(), flags);
        out.writeParcelable(medium(), flags);
        out.writeParcelable(large(), flags);
    }

    public static final Parcelable.Creator<AutoValue_Twitter_Sizes> CREATOR = new Parcelable.Creator<AutoValue_Twitter_Sizes>() {
        public AutoValue_Twitter_Sizes createFromParcel(Parcel in) {
            // All four reads use Sizes' class loader. Each cast assumes the write order thumb,
            // small, medium, large, so reordering either side breaks the round trip.
            return new AutoValue_Twitter_Sizes((Twitter.Thumb) in.readParcelable(Twitter.Sizes.class.getClassLoader()), (Twitter.Small) in.readParcelable(Twitter.Sizes.class.getClassLoader()), (Twitter.Medium) in.readParcelable(Twitter.Sizes.class.getClassLoader()), (Twitter.Large) in.readParcelable(Twitter.Sizes.class.getClassLoader()));
        }

        public AutoValue_Twitter_Sizes[] newArray(int size) {
            return new AutoValue_Twitter_Sizes[size];
        }
    };
}
