/*
 * Adds Parcel support to airline rows from the lookup by code. writeToParcel writes airline_code,
 * lang, name, ruby and icao_code in that order, and CREATOR reads them back in the same order to
 * rebuild the value.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AirlineName_SelectByCode extends $AutoValue_AirlineName_SelectByCode {
    public static final Parcelable.Creator<AutoValue_AirlineName_SelectByCode> CREATOR = new Parcelable.Creator<AutoValue_AirlineName_SelectByCode>() {
        @Override
        public AutoValue_AirlineName_SelectByCode createFromParcel(Parcel in) {
          // A 0 before ruby means a string follows and a 1 means ruby was null. The icao_code
          // comes last with no marker, so it is read by plain readString right after the ruby
          // slot.
          return new AutoValue_AirlineName_SelectByCode(
              in.readString(), 
              in.readString(), 
              in.readString(), 
              in.readInt() == 0 ? in.readString() : null, 
              in.readString());
      }

        @Override
        public AutoValue_AirlineName_SelectByCode[] newArray(int size) {
          return new AutoValue_AirlineName_SelectByCode[size];
      }
    };

    AutoValue_AirlineName_SelectByCode(
            final String airline_code,
            final String lang,
            final String name,
            final String ruby,
            final String icao_code) {
        super(airline_code, lang, name, ruby, icao_code);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(airline_code());
        dest.writeString(lang());
        dest.writeString(name());
        // Only ruby is guarded with a marker int; the other four fields go straight through
        // writeString.
        if (ruby() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ruby());
        }
        dest.writeString(icao_code());
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written fields include no file descriptors.
        return 0;
    }
}
