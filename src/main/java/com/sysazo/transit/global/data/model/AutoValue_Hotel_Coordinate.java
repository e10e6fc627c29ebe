/*
 * Parcels a hotel latitude and longitude as two doubles in a fixed order, the same layout as the
 * flight coordinate.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Hotel_Coordinate extends $AutoValue_Hotel_Coordinate {

	AutoValue_Hotel_Coordinate(double lat, double lon) {
		super(lat, lon);
	}

	public static final Parcelable.Creator<AutoValue_Hotel_Coordinate> CREATOR = new Parcelable.Creator<AutoValue_Hotel_Coordinate>() {
		@Override
		public AutoValue_Hotel_Coordinate createFromParcel(Parcel in) {
			// For lat 35.0 and lon 139.0, the parcel holds 35.0 then 139.0, and reading in the
			// same order restores them unchanged.
			return new AutoValue_Hotel_Coordinate(in.readDouble(), in.readDouble());
		}

		@Override
		public AutoValue_Hotel_Coordinate[] newArray(int size) {
			return new AutoValue_Hotel_Coordinate[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(lat());
		dest.writeDouble(lon());
	}

}
