/*
 * Parcels a hotel result made of a list of items followed by a unit object. The list is written
 * first and must be read first.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Hotel extends $AutoValue_Hotel {

	AutoValue_Hotel(List<Item> items, Unit unit) {
		super(items, unit);
	}

	public static final Parcelable.Creator<AutoValue_Hotel> CREATOR = new Parcelable.Creator<AutoValue_Hotel>() {
		@Override
		public AutoValue_Hotel createFromParcel(Parcel in) {
			// Hotel's class loader resolves both the list elements and the nested Unit when the
			// parcel is read back.
			return new AutoValue_Hotel(in.readArrayList(Hotel.class.getClassLoader()), (Unit) in.readParcelable(Hotel.class.getClassLoader()));
		}

		@Override
		public AutoValue_Hotel[] newArray(int size) {
			return new AutoValue_Hotel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(items());
		dest.writeParcelable(unit(), flags);
	}

}
