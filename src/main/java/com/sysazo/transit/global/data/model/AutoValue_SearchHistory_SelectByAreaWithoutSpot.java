/*
 * Parcels the query row named SelectByAreaWithoutSpot; its seven fields and their order match the
 * SelectByArea row exactly, including both spot codes. Values travel as id, start and goal node
 * ids, the two spot codes, basis and datetime. Each spot code goes out after an int flag, 0
 * followed by the string when present and 1 alone when null, and createFromParcel reads the flag
 * first to learn whether a string follows. The two methods must stay in step for a row to survive
 * a round trip.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SearchHistory_SelectByAreaWithoutSpot extends $AutoValue_SearchHistory_SelectByAreaWithoutSpot {
    public static final Parcelable.Creator<AutoValue_SearchHistory_SelectByAreaWithoutSpot> CREATOR = new Parcelable.Creator<AutoValue_SearchHistory_SelectByAreaWithoutSpot>() {
        @Override
        public AutoValue_SearchHistory_SelectByAreaWithoutSpot createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so each in.read call takes the next value in
            // the order writeToParcel produced it.
            return new AutoValue_SearchHistory_SelectByAreaWithoutSpot(
                in.readLong(), 
                in.readString(), 
                in.readString(), 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readLong(), 
                in.readString()
            );
        }

        @Override
        public AutoValue_SearchHistory_SelectByAreaWithoutSpot[] newArray(int size) {
            return new AutoValue_SearchHistory_SelectByAreaWithoutSpot[size];
        }
    };

    AutoValue_SearchHistory_SelectByAreaWithoutSpot(long id, String start_node_id, String goal_node_id, String start_spot_code, String goal_spot_code, long basis, String datetime) {
        super(id, start_node_id, goal_node_id, start_spot_code, goal_spot_code, basis, datetime);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeString(start_node_id());
        dest.writeString(goal_node_id());
        if (start_spot_code() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(start_spot_code());
        }
        if (goal_spot_code() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(goal_spot_code());
        }
        dest.writeLong(basis());
        dest.writeString(datetime());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
