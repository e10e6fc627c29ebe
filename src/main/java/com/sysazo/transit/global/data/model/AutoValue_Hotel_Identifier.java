/*
 * Parcels an id and name pair as two plain strings.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Hotel_Identifier extends $AutoValue_Hotel_Identifier {

	AutoValue_Hotel_Identifier(String id, String name) {
		super(id, name);
	}

	public static final Parcelable.Creator<AutoValue_Hotel_Identifier> CREATOR = new Parcelable.Creator<AutoValue_Hotel_Identifier>() {
		@Override
		public AutoValue_Hotel_Identifier createFromParcel(Parcel in) {
			// The first string read becomes id and the second becomes name, matching
			// writeToParcel. Both are strings, so changing the order on only one side would swap
			// them without any error.
			return new AutoValue_Hotel_Identifier(in.readString(), in.readString());
		}

		@Override
		public AutoValue_Hotel_Identifier[] newArray(int size) {
			return new AutoValue_Hotel_Identifier[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id());
		dest.writeString(name());
	}

}
