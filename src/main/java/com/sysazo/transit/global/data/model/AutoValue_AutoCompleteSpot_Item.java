/*
 * Parcelable implementation of AutoCompleteSpot.Item, written in the fixed order code, name,
 * coord, categories, nodeId. The nested Name and Coordinate go through writeParcelable and the
 * category list through writeList, so every nested value must itself be Parcelable.
 */
package com.sysazo.transit.global.data.model;

import java.util.List;

final class AutoValue_AutoCompleteSpot_Item extends $AutoValue_AutoCompleteSpot_Item {
    public static final Creator<AutoValue_AutoCompleteSpot_Item> CREATOR = new Creator<AutoValue_AutoCompleteSpot_Item>() {
        @Override
        public AutoValue_AutoCompleteSpot_Item createFromParcel(android.os.Parcel in) {
            // Each read consumes exactly what the matching write produced, in the same order. The
            // Item class loader resolves the nested Name, Coordinate and Category classes.
            return new AutoValue_AutoCompleteSpot_Item(in.readString(),
                    in.<AutoCompleteSpot.Name>readParcelable(AutoCompleteSpot.Item.class.getClassLoader()),
                    in.<AutoCompleteSpot.Coordinate>readParcelable(AutoCompleteSpot.Item.class.getClassLoader()),
                    in.readArrayList(AutoCompleteSpot.Item.class.getClassLoader()),
                    in.readString());
        }

        @Override
        public AutoValue_AutoCompleteSpot_Item[] newArray(int size) {
            return new AutoValue_AutoCompleteSpot_Item[size];
        }
    };

    AutoValue_AutoCompleteSpot_Item(String code, AutoCompleteSpot.Name name, AutoCompleteSpot.Coordinate coord, List<AutoCompleteSpot.Category> categories, String nodeId) {
        super(code, name, coord, categories, nodeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(code());
        dest.writeParcelable(name(), flags);
        dest.writeParcelable(coord(), flags);
        // writeList writes each Category as a parcelable value, so Category and its MultiLang name
        // must remain Parcelable for this to work.
        dest.writeList(categories());
        dest.writeString(nodeId());
    }
}
