/*
 * Parcels the by-id query row of ticket names, whose four strings and their order match the full
 * TicketName row: ticket_id, lang_code, ticket_name and description. writeToParcel emits them with
 * no null flags and createFromParcel reads them back by position, so the two methods must change
 * together.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TicketName_SelectById extends $AutoValue_TicketName_SelectById {
    public static final Parcelable.Creator<AutoValue_TicketName_SelectById> CREATOR = new Parcelable.Creator<AutoValue_TicketName_SelectById>() {
        @Override
        public AutoValue_TicketName_SelectById createFromParcel(Parcel in) {
            // The four readString calls run left to right, giving ticket_id first and description
            // last.
            return new AutoValue_TicketName_SelectById(
                in.readString(), 
                in.readString(), 
                in.readString(), 
                in.readString()
            );
        }

        @Override
        public AutoValue_TicketName_SelectById[] newArray(int size) {
            return new AutoValue_TicketName_SelectById[size];
        }
    };

    AutoValue_TicketName_SelectById(String ticket_id, String lang_code, String ticket_name, String description) {
        super(ticket_id, lang_code, ticket_name, description);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
