/*
 * Parcels the by-id query row of ticket relations, which despite the TicketRelation name carries
 * different fields: ticket_id, code and image_path, all strings. They are written and read back in
 * that order with no null flags, and the constructor passes them straight to the superclass.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TicketRelation_SelectById extends $AutoValue_TicketRelation_SelectById {
    public static final Parcelable.Creator<AutoValue_TicketRelation_SelectById> CREATOR = new Parcelable.Creator<AutoValue_TicketRelation_SelectById>() {
        @Override
        public AutoValue_TicketRelation_SelectById createFromParcel(Parcel in) {
            return new AutoValue_TicketRelation_SelectById(
                in.readString(), 
                in.readString(), 
                in.readString()
            );
        }

        @Override
        public AutoValue_TicketRelation_SelectById[] newArray(int size) {
            return new AutoValue_TicketRelation_SelectById[size];
        }
    };

    AutoValue_TicketRelation_SelectById(String ticket_id, String code, String image_path) {
        super(ticket_id, code, image_path);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be mirrored in createFromParcel, which reads by position.
        dest.writeString(ticket_id());
        dest.writeString(code());
        dest.writeString(image_path());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
