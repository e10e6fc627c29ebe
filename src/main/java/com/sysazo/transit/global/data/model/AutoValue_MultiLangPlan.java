/*
 * Parcels a multilingual plan of six strings and one long. planId and mainName are written with
 * plain writeString, which already carries null. subName, enName, color and linkId each get an int
 * presence flag first. style is a long written between color and linkId. createFromParcel must
 * read in exactly the order writeToParcel writes: planId, mainName, subName, enName, color, style,
 * linkId.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MultiLangPlan extends $AutoValue_MultiLangPlan {

    public static final Parcelable.Creator<AutoValue_MultiLangPlan> CREATOR = new Parcelable.Creator<AutoValue_MultiLangPlan>() {
        @Override
        public AutoValue_MultiLangPlan createFromParcel(Parcel in) {
            // The first two reads take no flag because the first two writes have none. Adding a
            // flag on one side only would misalign every following value.
            return new AutoValue_MultiLangPlan(
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readLong(),
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_MultiLangPlan[] newArray(int size) {
            return new AutoValue_MultiLangPlan[size];
        }
    };

    AutoValue_MultiLangPlan(
            String planId,
            String mainName,
            String subName,
            String enName,
            String color,
            long style,
            String linkId) {
        super(planId, mainName, subName, enName, color, style, linkId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No flag here, because Parcel.writeString stores null and readString returns it, so a
        // null planId still round-trips.
        dest.writeString(planId());
        dest.writeString(mainName());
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
        if (color() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(color());
        }
        // style is a primitive and is always written, so no flag is needed. It sits between
        // color's entry and linkId's flag.
        dest.writeLong(style());
        if (linkId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(linkId());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
