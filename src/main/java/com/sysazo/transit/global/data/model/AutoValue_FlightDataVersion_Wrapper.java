/*
 * Parcelable implementation of FlightDataVersion.Wrapper, which holds one Item. With Item it forms
 * a chain of nested parcelables running from the data list in FlightDataVersion down to a Flight.
 */
package com.sysazo.transit.global.data.model;

final class AutoValue_FlightDataVersion_Wrapper extends $AutoValue_FlightDataVersion_Wrapper {
    public static final Creator<AutoValue_FlightDataVersion_Wrapper> CREATOR = new Creator<AutoValue_FlightDataVersion_Wrapper>() {
        @Override
        public AutoValue_FlightDataVersion_Wrapper createFromParcel(android.os.Parcel in) {
            // The Wrapper class loader resolves the Item class, and the Item then reads its own
            // Flight.
            return new AutoValue_FlightDataVersion_Wrapper(in.<FlightDataVersion.Item>readParcelable(FlightDataVersion.Wrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_FlightDataVersion_Wrapper[] newArray(int size) {
            return new AutoValue_FlightDataVersion_Wrapper[size];
        }
    };

    AutoValue_FlightDataVersion_Wrapper(FlightDataVersion.Item item) {
        super(item);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeParcelable(item(), flags);
    }
}
