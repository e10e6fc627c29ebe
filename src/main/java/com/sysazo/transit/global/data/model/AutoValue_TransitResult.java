/*
 * Serialises a transit result to a Parcel and back: an optional id, a unit object, and a list of
 * items. The id sits behind an int flag. The unit is written as a nested Parcelable, and the items
 * are written as a typed list. Unlike the other model classes here, this class is public.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AutoValue_TransitResult extends $AutoValue_TransitResult {
    public static final Parcelable.Creator<AutoValue_TransitResult> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResult>() {
        @Override
        public AutoValue_TransitResult createFromParcel(Parcel in) {
            // The id is read only after a 0 flag. Then the unit and the item list are resolved
            // with the TransitResult class loader.
            return new AutoValue_TransitResult(
                    in.readInt() == 0 ? in.readString() : null,
                    in.<TransitResult.Unit>readParcelable(TransitResult.class.getClassLoader()),
                    in.readArrayList(TransitResult.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_TransitResult[] newArray(int size) {
            return new AutoValue_TransitResult[size];
        }
    };

    AutoValue_TransitResult(String id, TransitResult.Unit unit, List<TransitResult.Item> items) {
        super(id, unit, items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag 1 marks a null id, and no string follows it.
        if (this.id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.id());
        }
        dest.writeParcelable(this.unit(), flags);
        // Each item is written with its type so readArrayList can rebuild Item objects.
        dest.writeList(this.items());
    }
}
