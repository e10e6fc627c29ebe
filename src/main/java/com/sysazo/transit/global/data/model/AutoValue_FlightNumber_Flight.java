/*
 * Parcels flight details: two nested Parcelable parts (company and alliance), four optional
 * strings, a boolean and two ints. writeToParcel emits them in constructor order, and
 * createFromParcel reads them back in that same order. Any field that is added or moved must
 * change both sides alike.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FlightNumber_Flight extends $AutoValue_FlightNumber_Flight {

	AutoValue_FlightNumber_Flight(FlightNumber.NameCode company, FlightNumber.Alliance alliance, String no, String aircraft, boolean existCodeSharing, int mile, String departureTime, String arrivalTime, int flightTime) {
		super(company, alliance, no, aircraft, existCodeSharing, mile, departureTime, arrivalTime, flightTime);
	}

	public static final Parcelable.Creator<AutoValue_FlightNumber_Flight> CREATOR = new Parcelable.Creator<AutoValue_FlightNumber_Flight>() {
		@Override
		public AutoValue_FlightNumber_Flight createFromParcel(Parcel in) {
			// Nested parts are read with Flight's class loader so their concrete classes resolve.
			// The boolean comes back true only for 1, and mile and flightTime are plain ints with
			// no null flag.
			return new AutoValue_FlightNumber_Flight((FlightNumber.NameCode) in.readParcelable(FlightNumber.Flight.class.getClassLoader()), (FlightNumber.Alliance) in.readParcelable(FlightNumber.Flight.class.getClassLoader()), in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 1, in.readInt(), in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt());
		}

		@Override
		public AutoValue_FlightNumber_Flight[] newArray(int size) {
			return new AutoValue_FlightNumber_Flight[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(company(), flags);
		dest.writeParcelable(alliance(), flags);
		// Each optional string uses the same scheme: a lone 1 for null, or 0 followed by the text.
		if (no() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(no());
		}
		if (aircraft() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(aircraft());
		}
		// The boolean travels as an int, 1 for true and 0 for false, which the reader tests with
		// == 1.
		dest.writeInt(existCodeSharing() ? 1 : 0);
		dest.writeInt(mile());
		if (departureTime() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(departureTime());
		}
		if (arrivalTime() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(arrivalTime());
		}
		dest.writeInt(flightTime());
	}

}
