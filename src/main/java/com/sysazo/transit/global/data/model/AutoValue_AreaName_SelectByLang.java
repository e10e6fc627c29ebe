/*
 * Adds Parcel support to area rows from the lookup by language. The Parcel layout is identical to
 * that of the area name value: area_code, lang and name as strings, then ruby behind a marker int,
 * read back in the same order by CREATOR.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AreaName_SelectByLang extends $AutoValue_AreaName_SelectByLang {
    public static final Parcelable.Creator<AutoValue_AreaName_SelectByLang> CREATOR = new Parcelable.Creator<AutoValue_AreaName_SelectByLang>() {
        @Override
        public AutoValue_AreaName_SelectByLang createFromParcel(Parcel in) {
          // Reads must follow the write order; a marker of 1 yields a null ruby without reading
          // another string.
          return new AutoValue_AreaName_SelectByLang(
              in.readString(), 
              in.readString(), 
              in.readString(), 
              in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_AreaName_SelectByLang[] newArray(int size) {
          return new AutoValue_AreaName_SelectByLang[size];
        }
    };

    AutoValue_AreaName_SelectByLang(
            final String area_code,
            final String lang,
            final String name,
            final String ruby) {
        super(area_code, lang, name, ruby);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(area_code());
        dest.writeString(lang());
        dest.writeString(name());
        // Writing 1 or 0 before ruby lets createFromParcel tell a missing ruby from a present one,
        // since a null string alone would not tell the reader whether to read.
        if (ruby() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ruby());
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 since no file descriptors are written.
        return 0;
    }
}
