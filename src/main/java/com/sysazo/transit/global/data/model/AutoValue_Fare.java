/*
 * Moves a fare between two node ids, with optional ticket and ic_card amounts held as Double,
 * through a Parcel. Each amount is preceded by an int flag, where 0 means a double follows and 1
 * means null, and the reader checks the flags in the order the writer emits them.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Fare extends $AutoValue_Fare {

    public static final Parcelable.Creator<AutoValue_Fare> CREATOR = new Parcelable.Creator<AutoValue_Fare>() {
        @Override
        public AutoValue_Fare createFromParcel(Parcel in) {
            // For ticket 2.5 and a null ic_card the stream is start id, goal id, 0, 2.5, 1, so the
            // reader yields 2.5 and null.
            return new AutoValue_Fare(
                    in.readString(), 
                    in.readString(), 
                    in.readInt() == 0 ? in.readDouble() : null, 
                    in.readInt() == 0 ? in.readDouble() : null);
        }

        @Override
        public AutoValue_Fare[] newArray(int size) {
            return new AutoValue_Fare[size];
        }
    };

    AutoValue_Fare(
            String start_node_id,
            String goal_node_id,
            Double ticket,
            Double ic_card) {
        super(start_node_id, goal_node_id, ticket, ic_card);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(start_node_id());
        dest.writeString(goal_node_id());
        // ticket() is unboxed when written, so the null test must come before writeDouble.
        if (ticket() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(ticket());
        }
        if (ic_card() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(ic_card());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
