/*
 * Adds Parcel support to airport history values by writing airport_code and then timestamp.
 * CREATOR reads them back into the constructor in that order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AirportHistory extends $AutoValue_AirportHistory {
    public static final Parcelable.Creator<AutoValue_AirportHistory> CREATOR = new Parcelable.Creator<AutoValue_AirportHistory>() {
        @Override
        public AutoValue_AirportHistory createFromParcel(Parcel in) {
          // Both fields use plain readString with no null marker, so the reads must stay in the
          // same order as the writes in writeToParcel or code and timestamp would trade places.
          return new AutoValue_AirportHistory(
              in.readString(), 
              in.readString());
        }

        @Override
        public AutoValue_AirportHistory[] newArray(int size) {
          return new AutoValue_AirportHistory[size];
        }
    };

    AutoValue_AirportHistory(
            final String airport_code,
            final String timestamp) {
        super(airport_code, timestamp);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(airport_code());
        dest.writeString(timestamp());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
