/*
 * Writes a route row to an Android Parcel and rebuilds it from one, field by field in a fixed
 * order. writeToParcel and createFromParcel must agree on that order exactly: ten values, four of
 * them (exchange_node_id, operation_id, wait_time, relline_id) preceded by an int flag where 0
 * means a value follows and 1 means null with nothing after it. CREATOR is the entry point Android
 * uses to unparcel, and the constructor hands every value to the superclass.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Route extends $AutoValue_Route {
    public static final Parcelable.Creator<AutoValue_Route> CREATOR = new Parcelable.Creator<AutoValue_Route>() {
        @Override
        public AutoValue_Route createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so the reads happen in the same
            // order writeToParcel wrote them; moving one argument shifts every later read onto the
            // wrong value.
            return new AutoValue_Route(
                in.readString(), 
                in.readString(), 
                in.readLong(), 
                in.readLong(), 
                in.readInt() == 0 ? in.readString() : null, 
                in.readInt() == 0 ? in.readString() : null, 
                in.readString(), 
                in.readLong(), 
                in.readInt() == 0 ? in.readLong() : null, 
                in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_Route[] newArray(int size) {
            return new AutoValue_Route[size];
        }
    };

    AutoValue_Route(String start_node_id, String goal_node_id, long section_no, long method, String exchange_node_id, String operation_id, String destination_node_id, long time, Long wait_time, String relline_id) {
        super(start_node_id, goal_node_id, section_no, method, exchange_node_id, operation_id, destination_node_id, time, wait_time, relline_id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(start_node_id());
        dest.writeString(goal_node_id());
        dest.writeLong(section_no());
        dest.writeLong(method());
        // A null exchange_node_id writes only the flag 1, while a value writes 0 and then the
        // string, so "X" goes out as 0 followed by "X".
        if (exchange_node_id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(exchange_node_id());
        }
        if (operation_id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(operation_id());
        }
        dest.writeString(destination_node_id());
        dest.writeLong(time());
        if (wait_time() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(wait_time());
        }
        if (relline_id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(relline_id());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
