/*
 * Parcels a latitude and longitude pair as two raw doubles. No null handling is needed because
 * both fields are primitive.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FlightNumber_Coordinate extends $AutoValue_FlightNumber_Coordinate {

	AutoValue_FlightNumber_Coordinate(double lat, double lon) {
		super(lat, lon);
	}

	public static final Parcelable.Creator<AutoValue_FlightNumber_Coordinate> CREATOR = new Parcelable.Creator<AutoValue_FlightNumber_Coordinate>() {
		@Override
		public AutoValue_FlightNumber_Coordinate createFromParcel(Parcel in) {
			// Reads lat, then lon. If either side changed its order, the two coordinates would
			// silently swap, because nothing in the parcel labels the two doubles.
			return new AutoValue_FlightNumber_Coordinate(in.readDouble(), in.readDouble());
		}

		@Override
		public AutoValue_FlightNumber_Coordinate[] newArray(int size) {
			return new AutoValue_FlightNumber_Coordinate[size];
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
