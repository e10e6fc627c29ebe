/*
 * Adds Parcel support to airport rows from the nearby lookup. writeToParcel writes node_id, lang,
 * name, ruby, lon, lat and code in that order, and CREATOR mirrors it so each value lands in the
 * matching constructor parameter.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AirportName_SelectNearby extends $AutoValue_AirportName_SelectNearby {
    public static final Parcelable.Creator<AutoValue_AirportName_SelectNearby> CREATOR = new Parcelable.Creator<AutoValue_AirportName_SelectNearby>() {
        @Override
        public AutoValue_AirportName_SelectNearby createFromParcel(Parcel in) {
          // Each ternary consumes one marker int and, only when the marker is 0, the string after
          // it. For example, with both node_id and ruby null, the parcel holds int 1, lang, name,
          // int 1, lon, lat, code.
          return new AutoValue_AirportName_SelectNearby(
              in.readInt() == 0 ? in.readString() : null, 
              in.readString(), 
              in.readString(), 
              in.readInt() == 0 ? in.readString() : null, 
              in.readLong(), 
              in.readLong(), 
              in.readString());
      }

        @Override
        public AutoValue_AirportName_SelectNearby[] newArray(int size) {
          return new AutoValue_AirportName_SelectNearby[size];
      }
    };

    AutoValue_AirportName_SelectNearby(
            final String node_id,
            final String lang,
            final String name,
            final String ruby,
            final long lon,
            final long lat,
            final String code) {
        super(node_id, lang, name, ruby, lon, lat, code);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only node_id and ruby are written behind markers; lang, name and code must be non-null
        // for writeString to carry them as values.
        if (node_id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(node_id());
        }
        dest.writeString(lang());
        dest.writeString(name());
        if (ruby() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ruby());
        }
        // The write order lon, lat must match the two readLong calls and the constructor's
        // parameter order.
        dest.writeLong(lon());
        dest.writeLong(lat());
        dest.writeString(code());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
