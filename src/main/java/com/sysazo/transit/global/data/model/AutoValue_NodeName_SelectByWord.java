/*
 * Carries a word-search node result of node_id, lang, name, lon, lat and type across a Parcel.
 * Writer and reader use the same six-field order with no null flags, so the strings and the two
 * longs must stay in matching positions on both sides.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NodeName_SelectByWord extends $AutoValue_NodeName_SelectByWord {

    public static final Parcelable.Creator<AutoValue_NodeName_SelectByWord> CREATOR = new Parcelable.Creator<AutoValue_NodeName_SelectByWord>() {
        @Override
        public AutoValue_NodeName_SelectByWord createFromParcel(Parcel in) {
            // Left-to-right argument evaluation makes these reads follow the stream: three
            // strings, lon, lat, then type.
            return new AutoValue_NodeName_SelectByWord(
                    in.readString(), 
                    in.readString(), 
                    in.readString(), 
                    in.readLong(), 
                    in.readLong(), 
                    in.readString());
        }

        @Override
        public AutoValue_NodeName_SelectByWord[] newArray(int size) {
            return new AutoValue_NodeName_SelectByWord[size];
        }
    };

    AutoValue_NodeName_SelectByWord(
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
