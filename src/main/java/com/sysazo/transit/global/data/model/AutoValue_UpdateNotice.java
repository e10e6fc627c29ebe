/*
 * Parcels an update notice as a version int, a show flag and a list of content entries, all
 * restored in the same order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_UpdateNotice extends $AutoValue_UpdateNotice {
    AutoValue_UpdateNotice(final int updateVersion, final boolean isShow, final List<UpdateNotice.Content> contents) {
        super(updateVersion, isShow, contents);
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(updateVersion());
        // The boolean is stored as an int, 1 for true and 0 for false. On read only 1 counts as
        // true, so any other value decodes as false.
        out.writeInt(isShow() ? 1 : 0);
        out.writeList(contents());
    }

    public static final Parcelable.Creator<AutoValue_UpdateNotice> CREATOR = new Parcelable.Creator<AutoValue_UpdateNotice>() {
        public AutoValue_UpdateNotice createFromParcel(Parcel in) {
            // The contents list is rebuilt with readArrayList using UpdateNotice's class loader,
            // after the version and flag ints have been consumed.
            return new AutoValue_UpdateNotice(in.readInt(), (in.readInt() == 1), in.readArrayList(UpdateNotice.class.getClassLoader()));
        }

        public AutoValue_UpdateNotice[] newArray(int size) {
            return new AutoValue_UpdateNotice[size];
        }
    };
}
