/*
 * Parcels a nearby-node result holding node_id, lang, name, lon, lat and type, laid out
 * identically by writeToParcel and createFromParcel. The stream has no presence flags, so every
 * field occupies a fixed slot and a change to one method must be mirrored in the other.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NodeName_SelectNearby extends $AutoValue_NodeName_SelectNearby {

    public static final Parcelable.Creator<AutoValue_NodeName_SelectNearby> CREATOR = new Parcelable.Creator<AutoValue_NodeName_SelectNearby>() {
        @Override
        public AutoValue_NodeName_SelectNearby createFromParcel(Parcel in) {
            // Each read consumes the next slot in the order writeToParcel wrote it, with lon and
            // lat read as longs.
            return new AutoValue_NodeName_SelectNearby(
                    in.readString(), 
                    in.readString(), 
                    in.readString(), 
                    in.readLong(), 
                    in.readLong(), 
                    in.readString());
        }

        @Override
        public AutoValue_NodeName_SelectNearby[] newArray(int size) {
            return new AutoValue_NodeName_SelectNearby[size];
        }
    };

    AutoValue_NodeName_SelectNearby(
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
