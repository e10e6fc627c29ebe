/*
 * Parcels three strings, code, name and level, which are written and read in that fixed order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Hotel_Category extends $AutoValue_Hotel_Category {

	AutoValue_Hotel_Category(String code, String name, String level) {
		super(code, name, level);
	}

	public static final Parcelable.Creator<AutoValue_Hotel_Category> CREATOR = new Parcelable.Creator<AutoValue_Hotel_Category>() {
		@Override
		public AutoValue_Hotel_Category createFromParcel(Parcel in) {
			// These strings are written directly with writeString and have no leading int, unlike
			// the flagged fields in this package. The reader therefore makes exactly three
			// readString calls and nothing else.
			return new AutoValue_Hotel_Category(in.readString(), in.readString(), in.readString());
		}

		@Override
		public AutoValue_Hotel_Category[] newArray(int size) {
			return new AutoValue_Hotel_Category[size];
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
		dest.writeString(level());
	}

}
