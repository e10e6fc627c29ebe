/*
 * Parcels a value holding a list of Wrapper elements with one writeList call and rebuilds it with
 * readArrayList.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_LatestVersion extends $AutoValue_LatestVersion {

	AutoValue_LatestVersion(List<Wrapper> data) {
		super(data);
	}

	public static final Parcelable.Creator<AutoValue_LatestVersion> CREATOR = new Parcelable.Creator<AutoValue_LatestVersion>() {
		@Override
		public AutoValue_LatestVersion createFromParcel(Parcel in) {
			// LatestVersion's class loader lets the parcel resolve the classes of the list's
			// elements.
			return new AutoValue_LatestVersion(in.readArrayList(LatestVersion.class.getClassLoader()));
		}

		@Override
		public AutoValue_LatestVersion[] newArray(int size) {
			return new AutoValue_LatestVersion[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(data());
	}

}
