/*
 * Sends a node name row of node_id, lang and name through a Parcel as three consecutive strings,
 * with CREATOR rebuilding it by reading them in the same order.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NodeName extends $AutoValue_NodeName {

    public static final Parcelable.Creator<AutoValue_NodeName> CREATOR = new Parcelable.Creator<AutoValue_NodeName>() {
        @Override
        public AutoValue_NodeName createFromParcel(Parcel in) {
            // Reading order must match writeToParcel, since nothing in the stream labels which
            // string is which.
            return new AutoValue_NodeName(
                    in.readString(), 
                    in.readString(), 
                    in.readString());
        }

        // Returns an array of the requested size with every slot null, as the Creator contract
        // expects.
        @Override
        public AutoValue_NodeName[] newArray(int size) {
            return new AutoValue_NodeName[size];
        }
    };

    AutoValue_NodeName(
            String node_id,
            String lang,
            String name) {
        super(node_id, lang, name);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(node_id());
        dest.writeString(lang());
        dest.writeString(name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
