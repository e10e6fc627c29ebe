/*
 * Parcels a value that wraps a list of Item elements, storing the whole list with one writeList
 * call and restoring it with readArrayList.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_FlightNumber extends $AutoValue_FlightNumber {

	AutoValue_FlightNumber(List<Item> items) {
		super(items);
	}

	public static final Parcelable.Creator<AutoValue_FlightNumber> CREATOR = new Parcelable.Creator<AutoValue_FlightNumber>() {
		@Override
		public AutoValue_FlightNumber createFromParcel(Parcel in) {
			// FlightNumber's class loader is used to resolve the element classes while the list is
			// rebuilt.
			return new AutoValue_FlightNumber(in.readArrayList(FlightNumber.class.getClassLoader()));
		}

		@Override
		public AutoValue_FlightNumber[] newArray(int size) {
			return new AutoValue_FlightNumber[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(items());
	}

}
