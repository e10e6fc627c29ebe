/*
 * Writes a value made of two optional strings, scheduled and actual, to an Android Parcel and
 * rebuilds it from one. The write side and the read side must agree on field order and on the null
 * markers.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FlightInfo_Times extends $AutoValue_FlightInfo_Times {

	AutoValue_FlightInfo_Times(String scheduled, String actual) {
		super(scheduled, actual);
	}

	public static final Parcelable.Creator<AutoValue_FlightInfo_Times> CREATOR = new Parcelable.Creator<AutoValue_FlightInfo_Times>() {
		@Override
		public AutoValue_FlightInfo_Times createFromParcel(Parcel in) {
			// Java evaluates arguments left to right, so these reads follow the write order. A
			// flag of 0 means a string follows, and any other value gives null.
			return new AutoValue_FlightInfo_Times(in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null);
		}

		@Override
		public AutoValue_FlightInfo_Times[] newArray(int size) {
			return new AutoValue_FlightInfo_Times[size];
		}
	};

	@Override
	public int describeContents() {
		// 0 declares that the parcel carries no file descriptors or other special objects.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// For scheduled null and actual "10:05", the parcel holds 1, then 0, "10:05".
		if (scheduled() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(scheduled());
		}
		if (actual() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(actual());
		}
	}

}
