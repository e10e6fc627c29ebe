/*
 * Describes the latest data versions for each country, parsed from JSON with AutoValue-generated
 * Gson adapters. The root's data list holds one wrapper per country. Each wrapper pairs the
 * country's code and name with an item that gives a version and a timestamp for articles, the
 * database, routes and tile images. Version and timestamp both stay strings, so any ordering or
 * comparison is left to the caller.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class LatestVersion implements Parcelable {

    @AutoValue
    public static abstract class Country implements Parcelable {

        public abstract String code();

        public abstract String name();

        public static TypeAdapter<Country> typeAdapter(Gson gson) {
            return new $AutoValue_LatestVersion_Country.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Item implements Parcelable {

        public abstract VersionData article();

        public abstract VersionData database();

        public abstract VersionData route();

        /**
         * The JSON key is tileimages, with no underscore.
         */
        @SerializedName("tileimages")
        public abstract VersionData tileImages();

        public static TypeAdapter<Item> typeAdapter(Gson gson) {
            return new $AutoValue_LatestVersion_Item.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Wrapper implements Parcelable {

        public abstract Country country();

        public abstract Item item();

        public static TypeAdapter<Wrapper> typeAdapter(Gson gson) {
            return new $AutoValue_LatestVersion_Wrapper.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class VersionData implements Parcelable {

        public abstract String timestamp();

        public abstract String version();

        public static TypeAdapter<VersionData> typeAdapter(Gson gson) {
            return new $AutoValue_LatestVersion_VersionData.GsonTypeAdapter(gson);
        }
    }

    public abstract List<Wrapper> data();

    public static TypeAdapter<LatestVersion> typeAdapter(Gson gson) {
        return new $AutoValue_LatestVersion.GsonTypeAdapter(gson);
    }
}
