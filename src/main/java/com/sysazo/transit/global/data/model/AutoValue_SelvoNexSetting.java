/*
 * Moves a string-to-string country map and a list of SelvoNexSetting.SelvoNex entries through a
 * Parcel, map first and list second. CREATOR rebuilds them as a HashMap and an ArrayList using the
 * SelvoNexSetting class loader.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

final class AutoValue_SelvoNexSetting extends $AutoValue_SelvoNexSetting {

    public static final Parcelable.Creator<AutoValue_SelvoNexSetting> CREATOR
            = new Parcelable.Creator<AutoValue_SelvoNexSetting>() {
        @Override
        public AutoValue_SelvoNexSetting createFromParcel(Parcel in) {
            // readHashMap and readArrayList return raw collections, so their key and element types
            // are unchecked and follow whatever writeMap and writeList stored.
            return new AutoValue_SelvoNexSetting(
                in.readHashMap(SelvoNexSetting.class.getClassLoader()),
                in.readArrayList(SelvoNexSetting.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_SelvoNexSetting[] newArray(int size) {
            return new AutoValue_SelvoNexSetting[size];
        }
    };

    AutoValue_SelvoNexSetting(
        Map<String, String> country,
        List<SelvoNexSetting.SelvoNex> railMaps
    ) {
        super(country, railMaps);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(country());
        dest.writeList(railMaps());
    }

}
