/*
 * Parcels the rectangle query row of SelvoNex, which holds the same seven values in the same order
 * as the node-id row: _node_id, _map_id, the nullable _trans_to_id and _spot_id, then cx, cy and
 * radius. Each nullable id is written after an int flag, 0 with the string and 1 alone for null.
 * CREATOR reads values back strictly by position, so writes and reads must keep one order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SelvoNex_SelectByRect extends $AutoValue_SelvoNex_SelectByRect {
    public static final Parcelable.Creator<AutoValue_SelvoNex_SelectByRect> CREATOR = new Parcelable.Creator<AutoValue_SelvoNex_SelectByRect>() {
        @Override
        public AutoValue_SelvoNex_SelectByRect createFromParcel(Parcel in) {
            return new AutoValue_SelvoNex_SelectByRect(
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
        public AutoValue_SelvoNex_SelectByRect[] newArray(int size) {
            return new AutoValue_SelvoNex_SelectByRect[size];
        }
    };

    AutoValue_SelvoNex_SelectByRect(String _node_id, long _map_id, String _trans_to_id, String _spot_id, long cx, long cy, long radius) {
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
        // For a null _spot_id only the flag 1 is written, and the reader then goes straight on to
        // cx.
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
