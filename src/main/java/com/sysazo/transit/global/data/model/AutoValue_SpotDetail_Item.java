/*
 * Flattens a spot detail item into a Parcel and back. The item holds a code, a provider, a name,
 * an optional phone, description and address name, a coordinate, and two lists. createFromParcel
 * reads the nine values in exactly the order writeToParcel writes them, so reordering one side
 * alone shifts every later read. Each optional string gets a leading int flag. Nested objects go
 * through writeParcelable/readParcelable, and the lists go through writeList/readArrayList.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_SpotDetail_Item extends $AutoValue_SpotDetail_Item {
    public static final Parcelable.Creator<AutoValue_SpotDetail_Item> CREATOR
            = new Parcelable.Creator<AutoValue_SpotDetail_Item>() {
        @Override
        public AutoValue_SpotDetail_Item createFromParcel(Parcel in) {
            // Each readInt() == 0 test consumes one flag and reads a string only when the writer
            // wrote 0. For example, a null phone followed by a present description reads 1, then 0
            // and the description. The Item class loader is passed so the Identifier, Coordinate
            // and list element types can be resolved.
            return new AutoValue_SpotDetail_Item(
                    in.readString(),
                    in.<SpotDetail.Identifier>readParcelable(SpotDetail.Item.class.getClassLoader()),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.<SpotDetail.Coordinate>readParcelable(SpotDetail.Item.class.getClassLoader()),
                    in.readArrayList(SpotDetail.Item.class.getClassLoader()),
                    in.readArrayList(SpotDetail.Item.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_SpotDetail_Item[] newArray(int size) {
            return new AutoValue_SpotDetail_Item[size];
        }
    };

    AutoValue_SpotDetail_Item(String code, SpotDetail.Identifier provider, String name, String phone, String description, String addressName, SpotDetail.Coordinate coord, List<SpotDetail.Category> categories, List<SpotDetail.Detail> details) {
        super(code, provider, name, phone, description, addressName, coord, categories, details);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code());
        // The caller's flags are forwarded so nested Parcelables are written under the same flags.
        dest.writeParcelable(this.provider(), flags);
        dest.writeString(this.name());
        // Phone, description and address name share one encoding: 1 alone for null, or 0 followed
        // by the string.
        if (this.phone() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.phone());
        }
        if (this.description() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.description());
        }
        if (this.addressName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.addressName());
        }
        dest.writeParcelable(this.coord(), flags);
        // writeList tags each element with its type. That is why readArrayList on the reading side
        // needs a class loader that can load the element classes.
        dest.writeList(this.categories());
        dest.writeList(this.details());
    }
}
