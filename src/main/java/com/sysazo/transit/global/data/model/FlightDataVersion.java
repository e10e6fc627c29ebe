/*
 * Models a flight data version response as nested levels: data is a list of wrappers, each wrapper
 * holds an item, and each item holds a flight with version and timestamp strings. Each level
 * exposes its own Gson adapter factory, so the nested JSON is parsed one level at a time.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import android.os.Parcelable;

import java.util.List;

public abstract class FlightDataVersion implements Parcelable {
    public abstract List<Wrapper> data();

    public static TypeAdapter typeAdapter(Gson gson) {
        return new $AutoValue_FlightDataVersion.GsonTypeAdapter(gson);
    }

    public static abstract class Wrapper implements Parcelable {
        /**
         * Each wrapper holds exactly one item, one level above the flight.
         */
        public abstract Item item();

        public static TypeAdapter typeAdapter(Gson gson) {
            return new $AutoValue_FlightDataVersion_Wrapper.GsonTypeAdapter(gson);
        }
    }

    public static abstract class Item implements Parcelable {
        public abstract Flight flight();

        public static TypeAdapter typeAdapter(Gson gson) {
            return new $AutoValue_FlightDataVersion_Item.GsonTypeAdapter(gson);
        }
    }

    public static abstract class Flight implements Parcelable {

        /**
         * Version and timestamp are kept as raw strings. Nothing here parses or compares them.
         */
        public abstract String version();

        public abstract String timestamp();

        public static TypeAdapter typeAdapter(Gson gson) {
            return new $AutoValue_FlightDataVersion_Flight.GsonTypeAdapter(gson);
        }
    }
}
