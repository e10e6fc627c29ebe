/*
 * Parcels a ticket relation, a pair of strings relline_id and ticket_id, written and read back in
 * that order without null flags. CREATOR is the entry Android uses to rebuild it from a Parcel.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TicketRelation extends $AutoValue_TicketRelation {
    public static final Parcelable.Creator<AutoValue_TicketRelation> CREATOR = new Parcelable.Creator<AutoValue_TicketRelation>() {
        @Override
        public AutoValue_TicketRelation createFromParcel(Parcel in) {
            return new AutoValue_TicketRelation(
                in.readString(), 
                in.readString()
            );
        }

        @Override
        public AutoValue_TicketRelation[] newArray(int size) {
            return new AutoValue_TicketRelation[size];
        }
    };

    AutoValue_TicketRelation(String relline_id, String ticket_id) {
        super(relline_id, ticket_id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // relline_id goes first to match the first readString in createFromParcel, and swapping
        // the two writes would swap the ids on the way back.
        dest.writeString(relline_id());
        dest.writeString(ticket_id());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
