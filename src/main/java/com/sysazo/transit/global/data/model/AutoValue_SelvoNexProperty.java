/*
 * Moves map-level settings through a Parcel: five ints (mapNum, defaultMapId, realTileSize,
 * standardScale and standardZoom) followed by a list of SelvoNexProperty.Item entries.
 * writeToParcel writes the ints in that order and then the list. CREATOR reads them back in the
 * same order and rebuilds the list as an ArrayList with the SelvoNexProperty class loader.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_SelvoNexProperty extends $AutoValue_SelvoNexProperty {

    public static final Parcelable.Creator<AutoValue_SelvoNexProperty> CREATOR
            = new Parcelable.Creator<AutoValue_SelvoNexProperty>() {
        @Override
        public AutoValue_SelvoNexProperty createFromParcel(Parcel in) {
            // The five int reads are purely positional, so the constructor arguments line up only
            // while this order matches writeToParcel exactly.
            return new AutoValue_SelvoNexProperty(
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readArrayList(SelvoNexProperty.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_SelvoNexProperty[] newArray(int size) {
            return new AutoValue_SelvoNexProperty[size];
        }
    };

    AutoValue_SelvoNexProperty(
        int mapNum,
        int defaultMapId,
        int realTileSize,
        int standardScale,
        int standardZoom,
        List<SelvoNexProperty.Item> items
    ) {
        super(mapNum, defaultMapId, realTileSize, standardScale, standardZoom, items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mapNum());
        dest.writeInt(defaultMapId());
        dest.writeInt(realTileSize());
        dest.writeInt(standardScale());
        dest.writeInt(standardZoom());
        dest.writeList(items());
    }

}
