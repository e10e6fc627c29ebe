/*
 * Writes the row to a Parcel and reads it back in the same seven-value order, with CREATOR as the
 * hook Android calls when unparcelling. _trans_to_id and _spot_id are each preceded by an int
 * flag, 0 meaning a string follows and 1 meaning null with nothing after it. The other five values
 * carry no flags and are read purely by position, so writeToParcel and createFromParcel must
 * change together.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of the node-id query row. It has the same first four fields as SelvoNex, then
 * only cx, cy and radius, with no version or bounds.
 */
final class AutoValue_SelvoNex_SelectByNodeId extends $AutoValue_SelvoNex_SelectByNodeId {
    public static final Parcelable.Creator<AutoValue_SelvoNex_SelectByNodeId> CREATOR = new Parcelable.Creator<AutoValue_SelvoNex_SelectByNodeId>() {
        @Override
        public AutoValue_SelvoNex_SelectByNodeId createFromParcel(Parcel in) {
            // Because arguments are evaluated left to right, the flag test for each nullable id
            // runs just before its string read, matching the write order.
            return new AutoValue_SelvoNex_SelectByNodeId(
                in.readString(), 
                in.readLong(), 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readLong(), 
                in.readLong(), 
                in.readLong()
            );
        }

        @Override
        public AutoValue_SelvoNex_SelectByNodeId[] newArray(int size) {
            return new AutoValue_SelvoNex_SelectByNodeId[size];
        }
    };

    AutoValue_SelvoNex_SelectByNodeId(String _node_id, long _map_id, String _trans_to_id, String _spot_id, long cx, long cy, long radius) {
        super(_node_id, _map_id, _trans_to_id, _spot_id, cx, cy, radius);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_node_id());
        dest.writeLong(_map_id());
        if (_trans_to_id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(_trans_to_id());
        }
        if (_spot_id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(_spot_id());
        }
        dest.writeLong(cx());
        dest.writeLong(cy());
        dest.writeLong(radius());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
