/*
 * Parcels a SelvoNex row: _node_id and _map_id, then the two nullable ids _trans_to_id and
 * _spot_id, then eight longs from version through radius. writeToParcel and CREATOR walk the same
 * order, and each nullable id is preceded by an int flag, 0 when a string follows and 1 when it is
 * null. The eight trailing longs are read by position with no tags, so swapping two writes such as
 * _left and _top would silently swap those values after a round trip instead of failing.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SelvoNex extends $AutoValue_SelvoNex {
    public static final Parcelable.Creator<AutoValue_SelvoNex> CREATOR = new Parcelable.Creator<AutoValue_SelvoNex>() {
        @Override
        public AutoValue_SelvoNex createFromParcel(Parcel in) {
            return new AutoValue_SelvoNex(
                in.readString(), 
                in.readLong(), 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readLong(), 
                in.readLong(), 
                in.readLong(), 
                in.readLong(), 
                in.readLong(), 
                in.readLong(), 
                in.readLong(), 
                in.readLong()
            );
        }

        @Override
        public AutoValue_SelvoNex[] newArray(int size) {
            return new AutoValue_SelvoNex[size];
        }
    };

    AutoValue_SelvoNex(String _node_id, long _map_id, String _trans_to_id, String _spot_id, long version, long _left, long _top, long _right, long _bottom, long cx, long cy, long radius) {
        super(_node_id, _map_id, _trans_to_id, _spot_id, version, _left, _top, _right, _bottom, cx, cy, radius);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_node_id());
        dest.writeLong(_map_id());
        // A null _trans_to_id writes only 1, so the next int in the stream is the flag for
        // _spot_id.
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
        dest.writeLong(version());
        dest.writeLong(_left());
        dest.writeLong(_top());
        dest.writeLong(_right());
        dest.writeLong(_bottom());
        dest.writeLong(cx());
        dest.writeLong(cy());
        dest.writeLong(radius());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
