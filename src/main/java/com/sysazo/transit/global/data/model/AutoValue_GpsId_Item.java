/*
 * Parcels a single int id. createFromParcel reads exactly the one int that writeToParcel writes,
 * so the value round-trips unchanged.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GpsId_Item extends $AutoValue_GpsId_Item {

	AutoValue_GpsId_Item(int gpsId) {
		super(gpsId);
	}

	public static final Parcelable.Creator<AutoValue_GpsId_Item> CREATOR = new Parcelable.Creator<AutoValue_GpsId_Item>() {
		@Override
		public AutoValue_GpsId_Item createFromParcel(Parcel in) {
			// No null flag is needed because gpsId is a primitive int.
			return new AutoValue_GpsId_Item(in.readInt());
		}

		@Override
		public AutoValue_GpsId_Item[] newArray(int size) {
			return new AutoValue_GpsId_Item[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(gpsId());
	}

}
