/*
 * Parcels a country name row holding country_code, lang, name and an optional ruby, using one
 * layout for both writing and reading. writeToParcel and CREATOR must stay in step, because moving
 * or adding a field on one side shifts every later read.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CountryName_SelectByAreaCode extends $AutoValue_CountryName_SelectByAreaCode {

    public static final Parcelable.Creator<AutoValue_CountryName_SelectByAreaCode> CREATOR = new Parcelable.Creator<AutoValue_CountryName_SelectByAreaCode>() {
        @Override
        public AutoValue_CountryName_SelectByAreaCode createFromParcel(Parcel in) {
            // The three plain strings come first, then the int flag that decides whether a fourth
            // string is read.
            return new AutoValue_CountryName_SelectByAreaCode(
                    in.readString(), 
                    in.readString(), 
                    in.readString(), 
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_CountryName_SelectByAreaCode[] newArray(int size) {
            return new AutoValue_CountryName_SelectByAreaCode[size];
        }
    };

    AutoValue_CountryName_SelectByAreaCode(
            String country_code,
            String lang,
            String name,
            String ruby) {
        super(country_code, lang, name, ruby);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country_code());
        dest.writeString(lang());
        dest.writeString(name());
        // Flag 1 marks a missing ruby and nothing follows it; flag 0 is followed by the string,
        // which the ternary in createFromParcel expects.
        if (ruby() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ruby());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
