/*
 * Parcels one hotel entry: code and name as plain strings, a provider Identifier, a double rate,
 * three optional strings (price, description, addressName), a Coordinate, and lists of categories
 * and details. Only the three optional strings carry a leading null flag; the other fields use
 * their direct write calls. Both sides follow the constructor's argument order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Hotel_Item extends $AutoValue_Hotel_Item {

	AutoValue_Hotel_Item(String code, Hotel.Identifier provider, String name, double rate, String price, String description, String addressName, Hotel.Coordinate coord, List<Hotel.Category> categories, List<Hotel.Detail> details) {
		super(code, provider, name, rate, price, description, addressName, coord, categories, details);
	}

	public static final Parcelable.Creator<AutoValue_Hotel_Item> CREATOR = new Parcelable.Creator<AutoValue_Hotel_Item>() {
		@Override
		public AutoValue_Hotel_Item createFromParcel(Parcel in) {
			// The read order is code, provider, name, rate, the three flagged strings, coord,
			// categories, then details. Item's class loader resolves the nested objects and the
			// list elements.
			return new AutoValue_Hotel_Item(in.readString(), (Hotel.Identifier) in.readParcelable(Hotel.Item.class.getClassLoader()), in.readString(), in.readDouble(), in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, (Hotel.Coordinate) in.readParcelable(Hotel.Item.class.getClassLoader()), in.readArrayList(Hotel.Item.class.getClassLoader()), in.readArrayList(Hotel.Item.class.getClassLoader()));
		}

		@Override
		public AutoValue_Hotel_Item[] newArray(int size) {
			return new AutoValue_Hotel_Item[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(code());
		dest.writeParcelable(provider(), flags);
		dest.writeString(name());
		dest.writeDouble(rate());
		// With price "120", description null and addressName null, this writes 0, "120", 1, 1.
		if (price() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(price());
		}
		if (description() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(description());
		}
		if (addressName() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(addressName());
		}
		dest.writeParcelable(coord(), flags);
		dest.writeList(categories());
		dest.writeList(details());
	}

}
