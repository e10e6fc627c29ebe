/*
 * Moves one map entry through a Parcel. It carries nine ints (id, the scale bounds and defaults,
 * standard_cx and standard_cy, row and col) and five strings (baseDir, tileFilePath, zipPath,
 * infoFilePath and resName). writeToParcel writes the ints and then the strings in a fixed order,
 * and CREATOR reads the same sequence into the constructor. Any new field has to be added at the
 * same position on both sides.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SelvoNexProperty_Item extends $AutoValue_SelvoNexProperty_Item {

    public static final Parcelable.Creator<AutoValue_SelvoNexProperty_Item> CREATOR
            = new Parcelable.Creator<AutoValue_SelvoNexProperty_Item>() {
        @Override
        public AutoValue_SelvoNexProperty_Item createFromParcel(Parcel in) {
            // Nine readInt calls come first and five readString calls follow. Because each group
            // shares a type, misordering within a group swaps values silently; for example,
            // exchanging the row and col reads would swap row with col.
            return new AutoValue_SelvoNexProperty_Item(
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString()
            );
        }

        @Override
        public AutoValue_SelvoNexProperty_Item[] newArray(int size) {
            return new AutoValue_SelvoNexProperty_Item[size];
        }
    };

    AutoValue_SelvoNexProperty_Item(
        int id,
        int minScale,
        int maxScale,
        int defaultScale,
        int defaultZoom,
        int standard_cx,
        int standard_cy,
        int row,
        int col,
        String baseDir,
        String tileFilePath,
        String zipPath,
        String infoFilePath,
        String resName
    ) {
        super(id, minScale, maxScale, defaultScale, defaultZoom, standard_cx, standard_cy, row, col, baseDir, tileFilePath, zipPath, infoFilePath, resName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        dest.writeInt(minScale());
        dest.writeInt(maxScale());
        dest.writeInt(defaultScale());
        dest.writeInt(defaultZoom());
        dest.writeInt(standardCx());
        dest.writeInt(standardCy());
        dest.writeInt(row());
        dest.writeInt(col());
        dest.writeString(baseDir());
        dest.writeString(tileFilePath());
        dest.writeString(zipPath());
        dest.writeString(infoFilePath());
        dest.writeString(resName());
    }

}
