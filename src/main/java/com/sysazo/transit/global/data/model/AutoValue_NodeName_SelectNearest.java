/*
 * Moves a nearest-node result of node_id, lang, name, lon, lat and type through a Parcel in one
 * fixed order. No field has a null flag, so CREATOR reads the six values back in exactly the
 * sequence writeToParcel emits them, and a change to one method must be mirrored in the other.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NodeName_SelectNearest extends $AutoValue_NodeName_SelectNearest {

    public static final Parcelable.Creator<AutoValue_NodeName_SelectNearest> CREATOR = new Parcelable.Creator<AutoValue_NodeName_SelectNearest>() {
        @Override
        public AutoValue_NodeName_SelectNearest createFromParcel(Parcel in) {
            // Three strings are read first, then lon and lat as longs, then type, matching
            // writeToParcel.
            return new AutoValue_NodeName_SelectNearest(
                    in.readString(), 
                    in.readString(), 
                    in.readString(), 
                    in.readLong(), 
                    in.readLong(), 
                    in.readString());
        }

        @Override
        public AutoValue_NodeName_SelectNearest[] newArray(int size) {
            return new AutoValue_NodeName_SelectNearest[size];
        }
    };

    AutoValue_NodeName_SelectNearest(
            String node_id,
            String lang,
            String name,
            long lon,
            long lat,
            String type) {
        super(node_id, lang, name, lon, lat, type);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(node_id());
        dest.writeString(lang());
        dest.writeString(name());
        dest.writeLong(lon());
        dest.writeLong(lat());
        dest.writeString(type());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
