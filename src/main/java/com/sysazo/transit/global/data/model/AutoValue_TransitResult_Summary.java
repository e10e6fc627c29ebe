/*
 * Parcels a route summary made of an optional id, an int number, an optional route id, start and
 * goal sections, and a move. The strings use presence flags and the int is written raw. The three
 * nested values go through writeParcelable and are read back in the same order with Summary's
 * class loader.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.transit.global.data.model.TransitResult.Move;
import com.sysazo.transit.global.data.model.TransitResult.Section;
import com.sysazo.transit.global.data.model.TransitResult.Summary;

final class AutoValue_TransitResult_Summary extends $AutoValue_TransitResult_Summary {

    AutoValue_TransitResult_Summary(
            String id,
            int no,
            String routeId,
            Section start,
            Section goal,
            Move move) {
        super(id, no, routeId, start, goal, move);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag 1 stands for a null id with no string after it; 0 is followed by the id.
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(id());
        }
        dest.writeInt(no());
        if (routeId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(routeId());
        }
        // start and goal are both Section values, so only their order tells them apart. Reversing
        // these two writes, or their reads, would swap the endpoints without any error.
        dest.writeParcelable(start(), flags);
        dest.writeParcelable(goal(), flags);
        dest.writeParcelable(move(), flags);
    }

    public static final Parcelable.Creator<AutoValue_TransitResult_Summary> CREATOR
            = new Parcelable.Creator<AutoValue_TransitResult_Summary>() {
        @Override
        public AutoValue_TransitResult_Summary createFromParcel(Parcel in) {
            return new AutoValue_TransitResult_Summary(
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt(), 
                in.readInt() == 0 ? in.readString() : null, 
                in.readParcelable(Summary.class.getClassLoader()), 
                in.readParcelable(Summary.class.getClassLoader()), 
                in.readParcelable(Summary.class.getClassLoader()));
        }

        @Override
        public AutoValue_TransitResult_Summary[] newArray(int size) {
            return new AutoValue_TransitResult_Summary[size];
        }
    };

}
