/*
 * Parcelable implementation of FlightInfo.Item. It writes company and no behind null markers, then
 * the flights list, then reserveAvailable as an int.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

final class AutoValue_FlightInfo_Item extends $AutoValue_FlightInfo_Item {
    public static final Creator<AutoValue_FlightInfo_Item> CREATOR = new Creator<AutoValue_FlightInfo_Item>() {
        @Override
        public AutoValue_FlightInfo_Item createFromParcel(android.os.Parcel in) {
            // Reads follow the write order exactly. The final int becomes true only when it equals
            // 1, so the 1 or 0 written for reserveAvailable round-trips, and any other value would
            // read as false.
            return new AutoValue_FlightInfo_Item(in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(FlightInfo.Item.class.getClassLoader()),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_FlightInfo_Item[] newArray(int size) {
            return new AutoValue_FlightInfo_Item[size];
        }
    };

    AutoValue_FlightInfo_Item(String company, String no, List<FlightInfo.Flight> flights, boolean reserveAvailable) {
        super(company, no, flights, reserveAvailable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        if (company() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(company());
        }
        if (no() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(no());
        }
        dest.writeList(flights());
        // The boolean is stored as 1 for true and 0 for false to match the equals-1 test in
        // CREATOR.
        dest.writeInt(reserveAvailable() ? 1 : 0);
    }
}
