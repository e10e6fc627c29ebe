/*
 * Parcels a node made of a string id, long lon and lat, a string type and an optional timezone_id,
 * in that order on both sides. The coordinates travel as longs, and timezone_id is the only field
 * guarded by a presence flag.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Node extends $AutoValue_Node {

    public static final Parcelable.Creator<AutoValue_Node> CREATOR = new Parcelable.Creator<AutoValue_Node>() {
        @Override
        public AutoValue_Node createFromParcel(Parcel in) {
            // The two readLong calls must stay between the id and type reads to match
            // writeToParcel; a flag of 1 leaves timezone_id null.
            return new AutoValue_Node(
                    in.readString(), 
                    in.readLong(), 
                    in.readLong(), 
                    in.readString(), 
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_Node[] newArray(int size) {
            return new AutoValue_Node[size];
        }
    };

    AutoValue_Node(
            String id,
            long lon,
            long lat,
            String type,
            String timezone_id) {
        super(id, lon, lat, type, timezone_id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeLong(lon());
        dest.writeLong(lat());
        dest.writeString(type());
        // Writing 1 and no string for a null timezone_id keeps the reader from consuming a value
        // that was never written.
        if (timezone_id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(timezone_id());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
