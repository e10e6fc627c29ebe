/*
 * Parcels a location record: four NameCode parts (airport, area, country, city), a Coordinate, and
 * three optional strings. The nested parts go through writeParcelable, and each string has an int
 * flag before it. The reader must therefore take five parcelables and then three flag-and-string
 * pairs, in this order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FlightNumber_Point extends $AutoValue_FlightNumber_Point {

	AutoValue_FlightNumber_Point(FlightNumber.NameCode airport, FlightNumber.NameCode area, FlightNumber.NameCode country, FlightNumber.NameCode city, FlightNumber.Coordinate coord, String terminalName, String node, String address) {
		super(airport, area, country, city, coord, terminalName, node, address);
	}

	public static final Parcelable.Creator<AutoValue_FlightNumber_Point> CREATOR = new Parcelable.Creator<AutoValue_FlightNumber_Point>() {
		@Override
		public AutoValue_FlightNumber_Point createFromParcel(Parcel in) {
			// The four NameCode reads differ only by position. Reading them in another order would
			// assign airport's data to area, and so on, without any error. A string flag of 0
			// means text follows; otherwise the field becomes null.
			return new AutoValue_FlightNumber_Point((FlightNumber.NameCode) in.readParcelable(FlightNumber.Point.class.getClassLoader()), (FlightNumber.NameCode) in.readParcelable(FlightNumber.Point.class.getClassLoader()), (FlightNumber.NameCode) in.readParcelable(FlightNumber.Point.class.getClassLoader()), (FlightNumber.NameCode) in.readParcelable(FlightNumber.Point.class.getClassLoader()), (FlightNumber.Coordinate) in.readParcelable(FlightNumber.Point.class.getClassLoader()), in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null);
		}

		@Override
		public AutoValue_FlightNumber_Point[] newArray(int size) {
			return new AutoValue_FlightNumber_Point[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(airport(), flags);
		dest.writeParcelable(area(), flags);
		dest.writeParcelable(country(), flags);
		dest.writeParcelable(city(), flags);
		dest.writeParcelable(coord(), flags);
		// For terminalName "T1", node null and address "Main St", the tail of the parcel is 0,
		// "T1", 1, 0, "Main St".
		if (terminalName() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(terminalName());
		}
		if (node() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(node());
		}
		if (address() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(address());
		}
	}

}
