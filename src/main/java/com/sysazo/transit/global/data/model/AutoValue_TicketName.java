/*
 * Parcels a ticket name row of four strings, ticket_id, lang_code, ticket_name and description,
 * written in that order and read back in the same order by CREATOR. Unlike the route and search
 * history rows, no field here carries a null flag.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TicketName extends $AutoValue_TicketName {
    public static final Parcelable.Creator<AutoValue_TicketName> CREATOR = new Parcelable.Creator<AutoValue_TicketName>() {
        @Override
        public AutoValue_TicketName createFromParcel(Parcel in) {
            return new AutoValue_TicketName(
                in.readString(), 
                in.readString(), 
                in.readString(), 
                in.readString()
            );
        }

        @Override
        public AutoValue_TicketName[] newArray(int size) {
            return new AutoValue_TicketName[size];
        }
    };

    AutoValue_TicketName(String ticket_id, String lang_code, String ticket_name, String description) {
        super(ticket_id, lang_code, ticket_name, description);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are read back by position only, so reordering these writes would hand the
        // constructor mismatched values.
        dest.writeString(ticket_id());
        dest.writeString(lang_code());
        dest.writeString(ticket_name());
        dest.writeString(description());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
