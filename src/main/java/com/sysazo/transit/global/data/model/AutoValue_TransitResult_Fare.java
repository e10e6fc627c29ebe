/*
 * Carries sixteen fare values across Android parcels. writeToParcel writes them as ints in a fixed
 * order, and CREATOR reads them back in that same order into the constructor, which hands them to
 * the superclass. The last value is a nullable Integer, so it is preceded by a presence marker,
 * and both sides must keep the same order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TransitResult_Fare extends $AutoValue_TransitResult_Fare {

    /**
     * Java evaluates constructor arguments left to right, so each readInt here consumes the next
     * value in the order writeToParcel wrote them. Reordering either side mixes up the fields.
     */
    public static final Parcelable.Creator<AutoValue_TransitResult_Fare> CREATOR = new Parcelable.Creator<AutoValue_TransitResult_Fare>() {
        @Override
        public AutoValue_TransitResult_Fare createFromParcel(Parcel in) {
            // The final argument reads a marker first. A 0 means a value follows and is read next,
            // and any other marker yields null. For example, 0 then 250 gives 250, while a lone 1
            // gives null.
            return new AutoValue_TransitResult_Fare(
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt() == 0 ? in.readInt() : null);
        }

        @Override
        public AutoValue_TransitResult_Fare[] newArray(int size) {
            return new AutoValue_TransitResult_Fare[size];
        }
    };

    AutoValue_TransitResult_Fare(
            int unit0,
            int unit1,
            int unit2,
            int unit3,
            int unit10,
            int unit11,
            int unit15,
            int unit16,
            int unit17,
            int unit31,
            int unit70,
            int unit81,
            int unit83,
            int unit84,
            int unit85,
            Integer unit240) {
        super(unit0, unit1, unit2, unit3, unit10, unit11, unit15, unit16, unit17, unit31, unit70, unit81, unit83, unit84, unit85, unit240);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(unit0());
        dest.writeInt(unit1());
        dest.writeInt(unit2());
        dest.writeInt(unit3());
        dest.writeInt(unit10());
        dest.writeInt(unit11());
        dest.writeInt(unit15());
        dest.writeInt(unit16());
        dest.writeInt(unit17());
        dest.writeInt(unit31());
        dest.writeInt(unit70());
        dest.writeInt(unit81());
        dest.writeInt(unit83());
        dest.writeInt(unit84());
        dest.writeInt(unit85());
        // Null is written as marker 1 with no value. Otherwise marker 0 is followed by the value,
        // so a non-null field takes two ints.
        if (unit240() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(unit240());
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because only plain ints are written, with no file descriptors.
        return 0;
    }
}
