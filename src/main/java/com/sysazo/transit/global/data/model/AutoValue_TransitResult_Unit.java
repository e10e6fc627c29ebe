/*
 * Parcelable form of a transit result unit with five nullable strings and a float multiple.
 * writeToParcel and CREATOR read and write the fields by position, so both must keep the same
 * order and the same null-marker scheme.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TransitResult_Unit extends $AutoValue_TransitResult_Unit {
    AutoValue_TransitResult_Unit(final String datum, final String coord, final String distance, final String time, final String currency, final float multiple) {
        super(datum, coord, distance, time, currency, multiple);
    }


    public int describeContents() {
        return 0;
    }

    /**
     * Before each string an int marker is written: 1 means null and nothing follows, 0 means a
     * string follows. For example, a null datum and a coord of "x" write 1, then 0, then "x".
     */
    public void writeToParcel(Parcel out, int flags) {
        if (datum() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(datum());
        }
        if (coord() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(coord());
        }
        if (distance() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(distance());
        }
        if (time() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(time());
        }
        if (currency() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(currency());
        }
        // The float has no marker. It is written last and read last, so it must stay after the
        // five marked strings.
        out.writeFloat(multiple());
    }

    public static final Parcelable.Creator<AutoValue_TransitResult_Unit> CREATOR = new Parcelable.Creator<AutoValue_TransitResult_Unit>() {
        public AutoValue_TransitResult_Unit createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each readInt consumes a marker just
            // before its matching readString, in the same order as writeToParcel. Any marker other
            // than 0 yields null.
            return new AutoValue_TransitResult_Unit((in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? in.readString() : null, in.readFloat());
        }

        public AutoValue_TransitResult_Unit[] newArray(int size) {
            return new AutoValue_TransitResult_Unit[size];
        }
    };
}
