/*
 * Parcelable implementation of FlightDataVersion.Item, which wraps a single Flight written as a
 * nested parcelable.
 */
package com.sysazo.transit.global.data.model;

final class AutoValue_FlightDataVersion_Item extends $AutoValue_FlightDataVersion_Item {
    public static final Creator<AutoValue_FlightDataVersion_Item> CREATOR = new Creator<AutoValue_FlightDataVersion_Item>() {
        @Override
        public AutoValue_FlightDataVersion_Item createFromParcel(android.os.Parcel in) {
            // writeParcelable records the Flight's class name, and readParcelable uses the Item
            // class loader to find that class again. A null flight written here reads back as
            // null.
            return new AutoValue_FlightDataVersion_Item(in.<FlightDataVersion.Flight>readParcelable(FlightDataVersion.Item.class.getClassLoader()));
        }

        @Override
        public AutoValue_FlightDataVersion_Item[] newArray(int size) {
            return new AutoValue_FlightDataVersion_Item[size];
        }
    };

    AutoValue_FlightDataVersion_Item(FlightDataVersion.Flight flight) {
        super(flight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeParcelable(flight(), flags);
    }
}
