/*
 * Parcels a wrapper around a single Item. writeParcelable hands the nested object to its own
 * Parcelable code, and it is read back with GpsId's class loader.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GpsId extends $AutoValue_GpsId {

	AutoValue_GpsId(Item item) {
		super(item);
	}

	public static final Parcelable.Creator<AutoValue_GpsId> CREATOR = new Parcelable.Creator<AutoValue_GpsId>() {
		@Override
		public AutoValue_GpsId createFromParcel(Parcel in) {
			// The cast to Item relies on the parcel having been written by writeToParcel below.
			return new AutoValue_GpsId((Item) in.readParcelable(GpsId.class.getClassLoader()));
		}

		@Override
		public AutoValue_GpsId[] newArray(int size) {
			return new AutoValue_GpsId[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(item(), flags);
	}

}
