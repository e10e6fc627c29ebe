/*
 * Parcels an image entry as two URL strings followed by its nested Sizes value, and restores them
 * in the same sequence.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Twitter_Image extends $AutoValue_Twitter_Image {
    AutoValue_Twitter_Image(final String displayUrl, final String url, final Twitter.Sizes sizes) {
        super(displayUrl, url, sizes);
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Fields are read back by position: displayUrl, then url, then sizes. Swapping the two
        // string writes would not fail; it would silently exchange the URLs.
        out.writeString(displayUrl());
        out.writeString(url());
        out.writeParcelable(sizes(), flags);
    }

    public static final Parcelable.Creator<AutoValue_Twitter_Image> CREATOR = new Parcelable.Creator<AutoValue_Twitter_Image>() {
        public AutoValue_Twitter_Image createFromParcel(Parcel in) {
            // readParcelable returns a plain Parcelable, which is cast to Twitter.Sizes. The Image
            // class loader is used to locate its class.
            return new AutoValue_Twitter_Image(in.readString(), in.readString(), (Twitter.Sizes) in.readParcelable(Twitter.Image.class.getClassLoader()));
        }

        public AutoValue_Twitter_Image[] newArray(int size) {
            return new AutoValue_Twitter_Image[size];
        }
    };
}
