/*
 * Parcels a country's code and name as two plain strings, read back in the same order they are
 * written.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LatestVersion_Country extends $AutoValue_LatestVersion_Country {

	AutoValue_LatestVersion_Country(String code, String name) {
		super(code, name);
	}

	public static final Parcelable.Creator<AutoValue_LatestVersion_Country> CREATOR = new Parcelable.Creator<AutoValue_LatestVersion_Country>() {
		@Override
		public AutoValue_LatestVersion_Country createFromParcel(Parcel in) {
			// The first readString fills code and the second fills name. Both sides must keep this
			// order because nothing in the parcel labels either value.
			return new AutoValue_LatestVersion_Country(in.readString(), in.readString());
		}

		@Override
		public AutoValue_LatestVersion_Country[] newArray(int size) {
			return new AutoValue_LatestVersion_Country[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(code());
		dest.writeString(name());
	}

}
