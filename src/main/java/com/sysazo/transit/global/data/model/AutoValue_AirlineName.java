/*
 * Adds Parcel support to airline name values. writeToParcel flattens the four fields in a fixed
 * order, and CREATOR reads them back in that same order into the constructor.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AirlineName extends $AutoValue_AirlineName {
    public static final Parcelable.Creator<AutoValue_AirlineName> CREATOR = new Parcelable.Creator<AutoValue_AirlineName>() {
        @Override
        public AutoValue_AirlineName createFromParcel(Parcel in) {
          // Reads must mirror writeToParcel exactly. The int before ruby is 0 when a string
          // follows and 1 when ruby was null, in which case no string is read.
          return new AutoValue_AirlineName(
              in.readString(), 
              in.readString(), 
              in.readString(), 
              in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_AirlineName[] newArray(int size) {
          return new AutoValue_AirlineName[size];
        }
    };

    AutoValue_AirlineName(
            final String airline_code,
            final String lang,
            final String name,
            final String ruby) {
        super(airline_code, lang, name, ruby);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(airline_code());
        dest.writeString(lang());
        dest.writeString(name());
        // ruby may be null, so it gets a marker int. For example, a null ruby leaves code, lang,
        // name and then the int 1 in the parcel.
        if (ruby() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ruby());
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }
}
