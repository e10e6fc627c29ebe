/*
 * Serialises a search history record to a Parcel and back. Nine values go out in a fixed order:
 * id, area, both node ids, the two spot codes, basis, datetime and timestamp. Only the spot codes
 * carry a leading int flag, 0 for present and 1 for null, which createFromParcel checks before
 * reading the string. The read order in CREATOR must mirror writeToParcel, or every later field
 * would be read from the wrong position.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SearchHistory extends $AutoValue_SearchHistory {
    public static final Parcelable.Creator<AutoValue_SearchHistory> CREATOR = new Parcelable.Creator<AutoValue_SearchHistory>() {
        @Override
        public AutoValue_SearchHistory createFromParcel(Parcel in) {
            return new AutoValue_SearchHistory(
                in.readLong(), 
                in.readString(), 
                in.readString(), 
                in.readString(), 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readLong(), 
                in.readString(), 
                in.readString()
            );
        }

        @Override
        public AutoValue_SearchHistory[] newArray(int size) {
            return new AutoValue_SearchHistory[size];
        }
    };

    AutoValue_SearchHistory(long id, String area, String start_node_id, String goal_node_id, String start_spot_code, String goal_spot_code, long basis, String datetime, String timestamp) {
        super(id, area, start_node_id, goal_node_id, start_spot_code, goal_spot_code, basis, datetime, timestamp);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeString(area());
        dest.writeString(start_node_id());
        dest.writeString(goal_node_id());
        // A null code writes only the flag and no string, so the reader must test the flag before
        // it calls readString.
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
        dest.writeString(timestamp());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
