/*
 * Lets a country name value of country_code, lang, name and ruby cross an Android Parcel:
 * writeToParcel emits the four in that order and CREATOR reads them back in the same order. ruby
 * alone is preceded by an int flag, so a missing ruby survives the trip as null.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CountryName extends $AutoValue_CountryName {

    public static final Parcelable.Creator<AutoValue_CountryName> CREATOR = new Parcelable.Creator<AutoValue_CountryName>() {
        @Override
        public AutoValue_CountryName createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so the reads follow the write order; a
            // flag of 1 yields a null ruby without consuming a string.
            return new AutoValue_CountryName(
                    in.readString(), 
                    in.readString(), 
                    in.readString(), 
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_CountryName[] newArray(int size) {
            return new AutoValue_CountryName[size];
        }
    };

    AutoValue_CountryName(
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
