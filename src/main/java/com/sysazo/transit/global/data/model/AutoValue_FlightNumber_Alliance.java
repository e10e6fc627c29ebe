/*
 * Parcels an alliance made of three optional strings: id, name and ruby. Each string is written as
 * an int flag (0 when a value follows, 1 when null) and then the string if present. CREATOR reads
 * them back in the same order and passes them to the constructor positionally.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FlightNumber_Alliance extends $AutoValue_FlightNumber_Alliance {

    public static final Parcelable.Creator<AutoValue_FlightNumber_Alliance> CREATOR = new Parcelable.Creator<AutoValue_FlightNumber_Alliance>() {
        @Override
        public AutoValue_FlightNumber_Alliance createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so each flag and string is consumed in the
            // order writeToParcel wrote them.
            return new AutoValue_FlightNumber_Alliance(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_FlightNumber_Alliance[] newArray(int size) {
            return new AutoValue_FlightNumber_Alliance[size];
        }
    };

    AutoValue_FlightNumber_Alliance(
            String id,
            String name,
            String ruby) {
        super(id, name, ruby);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, id null and name "A" write 1, 0, "A", and then the ruby entry.
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(id());
        }
        // Swapping the order of these blocks without changing createFromParcel would shift every
        // later value into the wrong property.
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }
        if (ruby() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ruby());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
