/*
 * Carries sixteen boolean fare-break flags across Android parcels, each stored as one int.
 * writeToParcel writes them in a fixed order as 1 or 0. CREATOR reads them back in that order and
 * passes them to the constructor, which hands them to the superclass. The two sides must list the
 * fields in the same order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TransitResult_FareBreak extends $AutoValue_TransitResult_FareBreak {

    public static final Parcelable.Creator<AutoValue_TransitResult_FareBreak> CREATOR = new Parcelable.Creator<AutoValue_TransitResult_FareBreak>() {
        @Override
        public AutoValue_TransitResult_FareBreak createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so each readInt takes the next flag as
            // written. Only exactly 1 becomes true, and 0 or any other int becomes false.
            return new AutoValue_TransitResult_FareBreak(
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_TransitResult_FareBreak[] newArray(int size) {
            return new AutoValue_TransitResult_FareBreak[size];
        }
    };

    /**
     * The parameter order matches both the read order in CREATOR and the write order in
     * writeToParcel.
     */
    AutoValue_TransitResult_FareBreak(
            boolean unit0,
            boolean unit1,
            boolean unit2,
            boolean unit3,
            boolean unit10,
            boolean unit11,
            boolean unit15,
            boolean unit16,
            boolean unit17,
            boolean unit31,
            boolean unit70,
            boolean unit81,
            boolean unit83,
            boolean unit84,
            boolean unit85,
            boolean unit240) {
        super(unit0, unit1, unit2, unit3, unit10, unit11, unit15, unit16, unit17, unit31, unit70, unit81, unit83, unit84, unit85, unit240);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes one int, true as 1 and false as 0, so sixteen ints are written in all.
        dest.writeInt(unit0() ? 1 : 0);
        dest.writeInt(unit1() ? 1 : 0);
        dest.writeInt(unit2() ? 1 : 0);
        dest.writeInt(unit3() ? 1 : 0);
        dest.writeInt(unit10() ? 1 : 0);
        dest.writeInt(unit11() ? 1 : 0);
        dest.writeInt(unit15() ? 1 : 0);
        dest.writeInt(unit16() ? 1 : 0);
        dest.writeInt(unit17() ? 1 : 0);
        dest.writeInt(unit31() ? 1 : 0);
        dest.writeInt(unit70() ? 1 : 0);
        dest.writeInt(unit81() ? 1 : 0);
        dest.writeInt(unit83() ? 1 : 0);
        dest.writeInt(unit84() ? 1 : 0);
        dest.writeInt(unit85() ? 1 : 0);
        dest.writeInt(unit240() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // Returns 0 since only plain ints are written, with no file descriptors.
        return 0;
    }
}
