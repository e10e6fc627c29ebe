/*
 * Parcels a label made of an optional labelId and two plain strings, label and value.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Hotel_Label extends $AutoValue_Hotel_Label {

	AutoValue_Hotel_Label(String labelId, String label, String value) {
		super(labelId, label, value);
	}

	public static final Parcelable.Creator<AutoValue_Hotel_Label> CREATOR = new Parcelable.Creator<AutoValue_Hotel_Label>() {
		@Override
		public AutoValue_Hotel_Label createFromParcel(Parcel in) {
			// Only labelId is preceded by a flag: 0 followed by the text, or 1 for null. label and
			// value follow as two direct strings. For a null labelId, the parcel holds 1, then
			// label, then value.
			return new AutoValue_Hotel_Label(in.readInt() == 0 ? in.readString() : null, in.readString(), in.readString());
		}

		@Override
		public AutoValue_Hotel_Label[] newArray(int size) {
			return new AutoValue_Hotel_Label[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (labelId() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(labelId());
		}
		dest.writeString(label());
		dest.writeString(value());
	}

}
