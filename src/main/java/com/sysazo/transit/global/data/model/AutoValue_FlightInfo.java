/*
 * Parcelable implementation of FlightInfo, which writes its items list with writeList and rebuilds
 * it with readArrayList.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

final class AutoValue_FlightInfo extends $AutoValue_FlightInfo {
    public static final Creator<AutoValue_FlightInfo> CREATOR = new Creator<AutoValue_FlightInfo>() {
        @Override
        public AutoValue_FlightInfo createFromParcel(android.os.Parcel in) {
            // Each list element is resolved through the FlightInfo class loader, and each element
            // reads its own nested flights in turn.
            return new AutoValue_FlightInfo(in.readArrayList(FlightInfo.class.getClassLoader()));
        }

        @Override
        public AutoValue_FlightInfo[] newArray(int size) {
            return new AutoValue_FlightInfo[size];
        }
    };

    AutoValue_FlightInfo(List<Item> items) {
        super(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeList(items());
    }
}
