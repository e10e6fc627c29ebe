/*
 * Carries a data version record of area_code, info_ver, route_ver, tile_ver and article_ver
 * through a Parcel, writing and reading the five in that order. article_ver is the only field with
 * a presence flag, and because it is last its flag sits right after tile_ver.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DataVersion extends $AutoValue_DataVersion {

    public static final Parcelable.Creator<AutoValue_DataVersion> CREATOR = new Parcelable.Creator<AutoValue_DataVersion>() {
        @Override
        public AutoValue_DataVersion createFromParcel(Parcel in) {
            // The four unflagged strings are read before the flag, mirroring writeToParcel.
            return new AutoValue_DataVersion(
                    in.readString(), 
                    in.readString(), 
                    in.readString(), 
                    in.readString(), 
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_DataVersion[] newArray(int size) {
            return new AutoValue_DataVersion[size];
        }
    };

    AutoValue_DataVersion(
            String area_code,
            String info_ver,
            String route_ver,
            String tile_ver,
            String article_ver) {
        super(area_code, info_ver, route_ver, tile_ver, article_ver);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(area_code());
        dest.writeString(info_ver());
        dest.writeString(route_ver());
        dest.writeString(tile_ver());
        // With article_ver null the record ends in the int 1; otherwise it ends in 0 followed by
        // the string.
        if (article_ver() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(article_ver());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
