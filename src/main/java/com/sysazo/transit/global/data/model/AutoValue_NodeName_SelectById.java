/*
 * Parcels a node name row joined with node details: node_id, lang, name, long lon, long lat and
 * type. writeToParcel and CREATOR share this exact six-field order, and none of the fields carries
 * a presence flag, so each read consumes exactly what the matching write produced.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NodeName_SelectById extends $AutoValue_NodeName_SelectById {

    public static final Parcelable.Creator<AutoValue_NodeName_SelectById> CREATOR = new Parcelable.Creator<AutoValue_NodeName_SelectById>() {
        @Override
        public AutoValue_NodeName_SelectById createFromParcel(Parcel in) {
            // The two readLong calls sit between name and type, matching where writeToParcel puts
            // lon and lat.
            return new AutoValue_NodeName_SelectById(
                    in.readString(), 
                    in.readString(), 
                    in.readString(), 
                    in.readLong(), 
                    in.readLong(), 
                    in.readString());
        }

        @Override
        public AutoValue_NodeName_SelectById[] newArray(int size) {
            return new AutoValue_NodeName_SelectById[size];
        }
    };

    AutoValue_NodeName_SelectById(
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
