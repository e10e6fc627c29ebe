/*
 * Parcels two lists, urls of labels and images, each stored with writeList and restored with
 * readArrayList.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Hotel_Detail extends $AutoValue_Hotel_Detail {

	AutoValue_Hotel_Detail(List<Hotel.Label> urls, List<Hotel.Image> images) {
		super(urls, images);
	}

	public static final Parcelable.Creator<AutoValue_Hotel_Detail> CREATOR = new Parcelable.Creator<AutoValue_Hotel_Detail>() {
		@Override
		public AutoValue_Hotel_Detail createFromParcel(Parcel in) {
			// Both lists use Detail's class loader to resolve element classes. urls must be read
			// before images because that is their write order, and nothing in the parcel marks
			// which list is which.
			return new AutoValue_Hotel_Detail(in.readArrayList(Hotel.Detail.class.getClassLoader()), in.readArrayList(Hotel.Detail.class.getClassLoader()));
		}

		@Override
		public AutoValue_Hotel_Detail[] newArray(int size) {
			return new AutoValue_Hotel_Detail[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(urls());
		dest.writeList(images());
	}

}
