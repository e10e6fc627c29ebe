/*
 * Parcels one notice content as three strings (language, title and message), written and read in
 * the same order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_UpdateNotice_Content extends $AutoValue_UpdateNotice_Content {
    AutoValue_UpdateNotice_Content(final String lang, final String title, final String message) {
        super(lang, title, message);
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // writeString accepts null and readString returns null for it, so null fields round-trip
        // without the explicit int markers the transit unit class uses.
        out.writeString(lang());
        out.writeString(title());
        out.writeString(message());
    }

    public static final Parcelable.Creator<AutoValue_UpdateNotice_Content> CREATOR = new Parcelable.Creator<AutoValue_UpdateNotice_Content>() {
        public AutoValue_UpdateNotice_Content createFromParcel(Parcel in) {
            // The three readString calls evaluate left to right, filling lang, title and message
            // in the order they were written.
            return new AutoValue_UpdateNotice_Content(in.readString(), in.readString(), in.readString());
        }

        public AutoValue_UpdateNotice_Content[] newArray(int size) {
            return new AutoValue_UpdateNotice_Content[size];
        }
    };
}
