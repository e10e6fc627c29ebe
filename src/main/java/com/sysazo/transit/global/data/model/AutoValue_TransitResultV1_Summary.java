/*
 * Parcels a version-one route summary: a start id, an optional start name, a goal id, an optional
 * goal name, and a nested move object. The optional names each carry a presence flag. Required and
 * optional fields alternate, so the reader must consume the flags exactly where the writer placed
 * them.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TransitResultV1_Summary extends $AutoValue_TransitResultV1_Summary {
    public static final Parcelable.Creator<AutoValue_TransitResultV1_Summary> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResultV1_Summary>() {
        @Override
        public AutoValue_TransitResultV1_Summary createFromParcel(Parcel in) {
            // Reads start, then flag and startName, then goal, then flag and goalName, then the
            // Move via the Summary class loader.
            return new AutoValue_TransitResultV1_Summary(
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.<TransitResultV1.Move>readParcelable(TransitResultV1.Summary.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_TransitResultV1_Summary[] newArray(int size) {
            return new AutoValue_TransitResultV1_Summary[size];
        }
    };

    AutoValue_TransitResultV1_Summary(String start, String startName, String goal, String goalName, TransitResultV1.Move move) {
        super(start, startName, goal, goalName, move);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The start and goal strings are written without flags, while the names between them are
        // flagged.
        dest.writeString(this.start());
        if (this.startName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.startName());
        }
        dest.writeString(this.goal());
        // A null goal name writes 1 only; a present one writes 0 and the name.
        if (this.goalName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.goalName());
        }
        // The move is written last as a nested Parcelable, with the caller's flags forwarded.
        dest.writeParcelable(this.move(), flags);
    }
}
