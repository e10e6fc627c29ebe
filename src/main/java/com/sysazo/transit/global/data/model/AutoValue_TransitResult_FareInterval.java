/*
 * Parcels a fare interval: a start node, an id string, a goal node, an int fare, and a boolean.
 * Parcel writes the boolean as an int, so writeToParcel stores 1 for true and 0 for false.
 * createFromParcel treats only 1 as true. Both nodes use the FareInterval class loader.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TransitResult_FareInterval extends $AutoValue_TransitResult_FareInterval {
    public static final Parcelable.Creator<AutoValue_TransitResult_FareInterval> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResult_FareInterval>() {
        @Override
        public AutoValue_TransitResult_FareInterval createFromParcel(Parcel in) {
            // Reads start, id, goal, fare, then the boolean as readInt() == 1. For example, a
            // stored 1 gives true and a stored 0 gives false.
            return new AutoValue_TransitResult_FareInterval(
                    in.<TransitResult.FareNode>readParcelable(TransitResult.FareInterval.class.getClassLoader()),
                    in.readString(),
                    in.<TransitResult.FareNode>readParcelable(TransitResult.FareInterval.class.getClassLoader()),
                    in.readInt(),
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_TransitResult_FareInterval[] newArray(int size) {
            return new AutoValue_TransitResult_FareInterval[size];
        }
    };

    AutoValue_TransitResult_FareInterval(TransitResult.FareNode start, String id, TransitResult.FareNode goal, int fare, boolean defaultExtraFare) {
        super(start, id, goal, fare, defaultExtraFare);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the reader exactly: start, id, goal, fare, flag.
        dest.writeParcelable(this.start(), flags);
        dest.writeString(this.id());
        dest.writeParcelable(this.goal(), flags);
        dest.writeInt(this.fare());
        // The boolean is encoded as an int, 1 for true and 0 for false.
        dest.writeInt(this.defaultExtraFare() ? 1 : 0);
    }
}
