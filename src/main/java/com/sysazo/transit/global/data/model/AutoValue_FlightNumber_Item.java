/*
 * Parcels one leg made of a start Point, a goal Point, a Flight and a reservation flag. The three
 * nested objects are passed to their own writeToParcel through writeParcelable, and the flag is
 * stored last as an int.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FlightNumber_Item extends $AutoValue_FlightNumber_Item {

	AutoValue_FlightNumber_Item(FlightNumber.Point start, FlightNumber.Point goal, FlightNumber.Flight flight, boolean reserveAvailable) {
		super(start, goal, flight, reserveAvailable);
	}

	public static final Parcelable.Creator<AutoValue_FlightNumber_Item> CREATOR = new Parcelable.Creator<AutoValue_FlightNumber_Item>() {
		@Override
		public AutoValue_FlightNumber_Item createFromParcel(Parcel in) {
			// Reads start, goal and flight in exactly the order they were written, each resolved
			// with Item's class loader. The trailing int becomes true only when it is 1.
			return new AutoValue_FlightNumber_Item((FlightNumber.Point) in.readParcelable(FlightNumber.Item.class.getClassLoader()), (FlightNumber.Point) in.readParcelable(FlightNumber.Item.class.getClassLoader()), (FlightNumber.Flight) in.readParcelable(FlightNumber.Item.class.getClassLoader()), in.readInt() == 1);
		}

		@Override
		public AutoValue_FlightNumber_Item[] newArray(int size) {
			return new AutoValue_FlightNumber_Item[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(start(), flags);
		dest.writeParcelable(goal(), flags);
		dest.writeParcelable(flight(), flags);
		dest.writeInt(reserveAvailable() ? 1 : 0);
	}

}
