/*
 * Parcels a multilingual ticket of seven strings. subName and subDescription are written behind an
 * int flag (0 present, 1 null). ticketId, mainName, mainDescription, code and imagePath use plain
 * writeString. createFromParcel reads them in the same interleaved order, so the flagged and
 * unflagged positions must stay matched in both methods.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MultiLangTicket extends $AutoValue_MultiLangTicket {

    public static final Parcelable.Creator<AutoValue_MultiLangTicket> CREATOR = new Parcelable.Creator<AutoValue_MultiLangTicket>() {
        @Override
        public AutoValue_MultiLangTicket createFromParcel(Parcel in) {
            // Flagged reads sit in the third and fifth positions, matching subName and
            // subDescription in writeToParcel.
            return new AutoValue_MultiLangTicket(
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_MultiLangTicket[] newArray(int size) {
            return new AutoValue_MultiLangTicket[size];
        }
    };

    AutoValue_MultiLangTicket(
            String ticketId,
            String mainName,
            String subName,
            String mainDescription,
            String subDescription,
            String code,
            String imagePath) {
        super(ticketId, mainName, subName, mainDescription, subDescription, code, imagePath);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ticketId and mainName are written without a flag, and writeString still records null for
        // them.
        dest.writeString(ticketId());
        dest.writeString(mainName());
        if (subName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(subName());
        }
        // mainDescription sits between the two flagged entries, so it is read as a bare string
        // right after subName's flag and optional string.
        dest.writeString(mainDescription());
        if (subDescription() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(subDescription());
        }
        dest.writeString(code());
        dest.writeString(imagePath());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
