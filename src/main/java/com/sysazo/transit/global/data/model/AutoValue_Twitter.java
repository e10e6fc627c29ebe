/*
 * Parcels a Twitter value whose only content is its item list: the list is written whole and read
 * back into a new instance.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Twitter extends $AutoValue_Twitter {
    AutoValue_Twitter(final List<Twitter.Item> items) {
        super(items);
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // writeList tags each element with its type, and readArrayList uses that tag to rebuild
        // the list.
        out.writeList(items());
    }

    public static final Parcelable.Creator<AutoValue_Twitter> CREATOR = new Parcelable.Creator<AutoValue_Twitter>() {
        public AutoValue_Twitter createFromParcel(Parcel in) {
            // Twitter's class loader is passed so Parcelable elements can be resolved when read.
            return new AutoValue_Twitter(in.readArrayList(Twitter.class.getClassLoader()));
        }

        public AutoValue_Twitter[] newArray(int size) {
            return new AutoValue_Twitter[size];
        }
    };
}
