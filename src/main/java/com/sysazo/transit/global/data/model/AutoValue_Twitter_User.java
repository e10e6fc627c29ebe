/*
 * Parcels a user as a long id followed by three strings: name, screen name and profile image URL.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Twitter_User extends $AutoValue_Twitter_User {
    AutoValue_Twitter_User(final long id, final String name, final String screenName, final String profileImageUrl) {
        super(id, name, screenName, profileImageUrl);
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // The id uses writeLong and is matched by readLong. The three strings that follow are read
        // back by position, so their order here fixes which field each one fills.
        out.writeLong(id());
        out.writeString(name());
        out.writeString(screenName());
        out.writeString(profileImageUrl());
    }

    public static final Parcelable.Creator<AutoValue_Twitter_User> CREATOR = new Parcelable.Creator<AutoValue_Twitter_User>() {
        public AutoValue_Twitter_User createFromParcel(Parcel in) {
            return new AutoValue_Twitter_User(in.readLong(), in.readString(), in.readString(), in.readString());
        }

        public AutoValue_Twitter_User[] newArray(int size) {
            return new AutoValue_Twitter_User[size];
        }
    };
}
