/*
 * Moves a node through a Parcel: an id, a main name, optional sub and English names, longitude and
 * latitude stored as longs, a type, and an optional timezone and spot code. Each of the four
 * optional strings is preceded by an int marker so that null survives the round trip; the other
 * fields are written directly.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_MultiLangNode extends $AutoValue_MultiLangNode {

    public static final Parcelable.Creator<AutoValue_MultiLangNode> CREATOR
            = new Parcelable.Creator<AutoValue_MultiLangNode>() {
        @Override
        public AutoValue_MultiLangNode createFromParcel(Parcel in) {
            return new AutoValue_MultiLangNode(
                in.readString(),
                in.readString(),
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readLong(),
                in.readLong(),
                in.readString(),
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_MultiLangNode[] newArray(int size) {
            return new AutoValue_MultiLangNode[size];
        }
    };

    AutoValue_MultiLangNode(
            String node_id,
            String main_name,
            String sub_name,
            String en_name,
            long lon,
            long lat,
            String type,
            String timezone_id,
            String spot_code
    ) {
        super(node_id, main_name, sub_name, en_name, lon, lat, type, timezone_id, spot_code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nodeId());
        dest.writeString(mainName());
        // Writing 1 and skipping the string keeps the stream aligned: CREATOR reads the marker,
        // sees a non-zero value and returns null without consuming a string.
        if (subName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(subName());
        }
        if (enName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(enName());
        }
        dest.writeLong(lon());
        dest.writeLong(lat());
        dest.writeString(type());
        if (timezoneId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(timezoneId());
        }
        if (spotCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(spotCode());
        }
    }

}
