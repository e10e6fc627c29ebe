/*
 * Parcels one timeline item: its long id, creation-time and text strings, the nested user, and the
 * image list, restored in that order by CREATOR.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Twitter_Item extends $AutoValue_Twitter_Item {
    AutoValue_Twitter_Item(final long id, final String createdAt, final String text, final Twitter.User user, final List<Twitter.Image> images) {
        super(id, createdAt, text, user, images);
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // The long goes first because createFromParcel calls readLong before any string read.
        out.writeLong(id());
        out.writeString(createdAt());
        out.writeString(text());
        // flags are passed on so the nested user writes itself under the same parcel conditions.
        out.writeParcelable(user(), flags);
        out.writeList(images());
    }

    public static final Parcelable.Creator<AutoValue_Twitter_Item> CREATOR = new Parcelable.Creator<AutoValue_Twitter_Item>() {
        public AutoValue_Twitter_Item createFromParcel(Parcel in) {
            // The user is cast back to Twitter.User after readParcelable. The raw ArrayList from
            // readArrayList becomes the image list.
            return new AutoValue_Twitter_Item(in.readLong(), in.readString(), in.readString(), (Twitter.User) in.readParcelable(Twitter.Item.class.getClassLoader()), in.readArrayList(Twitter.Item.class.getClassLoader()));
        }

        public AutoValue_Twitter_Item[] newArray(int size) {
            return new AutoValue_Twitter_Item[size];
        }
    };
}
