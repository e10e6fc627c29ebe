package com.sysazo.transit.global.data.model;

/**
 * Parcelable implementation of AutoCompleteSpot.Coordinate holding two doubles, written latitude
 * first and longitude second.
 */
final class AutoValue_AutoCompleteSpot_Coordinate extends $AutoValue_AutoCompleteSpot_Coordinate {
    public static final Creator<AutoValue_AutoCompleteSpot_Coordinate> CREATOR = new Creator<AutoValue_AutoCompleteSpot_Coordinate>() {
        @Override
        public AutoValue_AutoCompleteSpot_Coordinate createFromParcel(android.os.Parcel in) {
            // The first double read is passed as lat and the second as lon, matching both the
            // constructor order and the write order. Both values are plain doubles, so reversing
            // either side would swap the coordinates without any error.
            return new AutoValue_AutoCompleteSpot_Coordinate(in.readDouble(),
                    in.readDouble());
        }

        @Override
        public AutoValue_AutoCompleteSpot_Coordinate[] newArray(int size) {
            return new AutoValue_AutoCompleteSpot_Coordinate[size];
        }
    };

    AutoValue_AutoCompleteSpot_Coordinate(double lat, double lon) {
        super(lat, lon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeDouble(lat());
        dest.writeDouble(lon());
    }
}
