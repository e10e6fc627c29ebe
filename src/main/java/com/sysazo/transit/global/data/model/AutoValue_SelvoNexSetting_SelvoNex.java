/*
 * Moves one rail map description through a Parcel: a name and an icon string, path, tile and
 * center maps, an imageLevel list of ints, and a nested scale map of maps. The seven fields are
 * written in a fixed order. CREATOR reads them back with readString, readHashMap and readArrayList
 * in that same order, all with the SelvoNex class loader.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

final class AutoValue_SelvoNexSetting_SelvoNex extends $AutoValue_SelvoNexSetting_SelvoNex {

    public static final Parcelable.Creator<AutoValue_SelvoNexSetting_SelvoNex> CREATOR
            = new Parcelable.Creator<AutoValue_SelvoNexSetting_SelvoNex>() {
        @Override
        public AutoValue_SelvoNexSetting_SelvoNex createFromParcel(Parcel in) {
            // The maps come back as HashMaps whose value types are not checked, so tile and center
            // hold whatever number objects were written. The inner maps of scale are rebuilt as
            // maps by the same untyped read.
            return new AutoValue_SelvoNexSetting_SelvoNex(
                in.readString(),
                in.readString(),
                in.readHashMap(SelvoNexSetting.SelvoNex.class.getClassLoader()),
                in.readHashMap(SelvoNexSetting.SelvoNex.class.getClassLoader()),
                in.readHashMap(SelvoNexSetting.SelvoNex.class.getClassLoader()),
                in.readArrayList(SelvoNexSetting.SelvoNex.class.getClassLoader()),
                in.readHashMap(SelvoNexSetting.SelvoNex.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_SelvoNexSetting_SelvoNex[] newArray(int size) {
            return new AutoValue_SelvoNexSetting_SelvoNex[size];
        }
    };

    AutoValue_SelvoNexSetting_SelvoNex(
        String name,
        String icon,
        Map<String, String> path,
        Map<String, Integer> tile,
        Map<String, Integer> center,
        List<Integer> imageLevel,
        Map<String, Map<String, Double>> scale
    ) {
        super(name, icon, path, tile, center, imageLevel, scale);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
        dest.writeString(icon());
        dest.writeMap(path());
        dest.writeMap(tile());
        dest.writeMap(center());
        dest.writeList(imageLevel());
        dest.writeMap(scale());
    }

}
