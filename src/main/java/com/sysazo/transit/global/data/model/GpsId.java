/*
 * Parses a response holding one item whose gps_id JSON value becomes an int. Both types return
 * typed AutoValue-generated Gson adapters straight from static methods, with no Companion object.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class GpsId implements Parcelable {

    @AutoValue
    public static abstract class Item implements Parcelable {
        /**
         * Primitive int, so a missing key yields 0.
         */
        @SerializedName("gps_id")
        public abstract int gpsId();

        public static TypeAdapter<GpsId.Item> typeAdapter(Gson gson) {
            return new $AutoValue_GpsId_Item.GsonTypeAdapter(gson);
        }
    }

    public abstract GpsId.Item item();

    public static TypeAdapter<GpsId> typeAdapter(Gson gson) {
        return new $AutoValue_GpsId.GsonTypeAdapter(gson);
    }
}
