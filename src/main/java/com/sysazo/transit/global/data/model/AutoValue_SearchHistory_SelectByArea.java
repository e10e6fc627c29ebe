/*
 * Parcels the by-area query row of search history, which holds the full record's fields minus area
 * and timestamp: id, start and goal node ids, the two spot codes, basis and datetime.
 * writeToParcel and CREATOR share one order of seven values. Each spot code is preceded by an int
 * flag, 0 when a string follows and 1 when the code is null. Any field added to the row needs a
 * matching write and read at the same position.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SearchHistory_SelectByArea extends $AutoValue_SearchHistory_SelectByArea {
    public static final Parcelable.Creator<AutoValue_SearchHistory_SelectByArea> CREATOR = new Parcelable.Creator<AutoValue_SearchHistory_SelectByArea>() {
        @Override
        public AutoValue_SearchHistory_SelectByArea createFromParcel(Parcel in) {
            return new AutoValue_SearchHistory_SelectByArea(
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
        public AutoValue_SearchHistory_SelectByArea[] newArray(int size) {
            return new AutoValue_SearchHistory_SelectByArea[size];
        }
    };

    AutoValue_SearchHistory_SelectByArea(long id, String start_node_id, String goal_node_id, String start_spot_code, String goal_spot_code, long basis, String datetime) {
        super(id, start_node_id, goal_node_id, start_spot_code, goal_spot_code, basis, datetime);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeString(start_node_id());
        dest.writeString(goal_node_id());
        // For a start code "A" and a null goal code, the stream holds 0, "A", 1 just before basis.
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
