/*
 * Parcels a move value made of two optional time strings, two int counts and a nested fare.
 * writeToParcel and createFromParcel share one field order: fromTime, toTime, time, transitCount,
 * fare.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.transit.global.data.model.TransitResult.Fare;
import com.sysazo.transit.global.data.model.TransitResult.Move;

final class AutoValue_TransitResult_Move extends $AutoValue_TransitResult_Move {

    AutoValue_TransitResult_Move(
            String fromTime,
            String toTime,
            int time,
            int transitCount,
            Fare fare) {
        super(fromTime, toTime, time, transitCount, fare);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both time strings may be null, so each gets a presence flag: 1 for null, or 0 followed
        // by the string.
        if (fromTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(fromTime());
        }
        if (toTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(toTime());
        }
        // The two ints are written without flags because primitives cannot be null. Swapping these
        // two lines would silently exchange time and transitCount on read.
        dest.writeInt(time());
        dest.writeInt(transitCount());
        dest.writeParcelable(fare(), flags);
    }

    public static final Parcelable.Creator<AutoValue_TransitResult_Move> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResult_Move>() {
        @Override
        public AutoValue_TransitResult_Move createFromParcel(Parcel in) {
            // Move's class loader is passed so the nested fare Parcelable can be instantiated.
            return new AutoValue_TransitResult_Move(
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt(), 
                in.readInt(), 
                in.readParcelable(Move.class.getClassLoader()));
        }

        @Override
        public AutoValue_TransitResult_Move[] newArray(int size) {
            return new AutoValue_TransitResult_Move[size];
        }
    };

}
