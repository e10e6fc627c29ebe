/*
 * Immutable Parcelable model of a list of posts. Each Item carries a creation-time string, a long
 * id, text, the posting User and a list of Image entries. Each Image has a url, a display_url and
 * a Sizes object with four size variants. Every type exposes its own Gson typeAdapter for reading
 * the nested JSON.
 */
package com.sysazo.transit.global.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import android.os.Parcelable;

import java.util.List;

/**
 * TwitterModel (Twitter API)
 */
@AutoValue
public abstract class Twitter implements Parcelable {

    public static TypeAdapter<Twitter> typeAdapter(Gson gson) {
        return new $AutoValue_Twitter.GsonTypeAdapter(gson);
    }

    /**
     * Each Item is one post, kept in the order of the JSON array.
     */
    public abstract List<Item> items();

    @AutoValue
    public abstract static class Item implements Parcelable {
        public static TypeAdapter<Item> typeAdapter(Gson gson) {
            return new $AutoValue_Twitter_Item.GsonTypeAdapter(gson);
        }

        /**
         * Kept as the raw string from created_at; no date parsing happens in this model.
         */
        @SerializedName(value = "created_at")
        public abstract String createdAt();

        /**
         * Post id as a long; User.id is a long too.
         */
        public abstract long id();

        public abstract String text();

        public abstract User user();

        /**
         * Images attached to the post, each with url, display_url and Sizes.
         */
        public abstract List<Image> images();
    }

    @AutoValue
    public abstract static class User implements Parcelable {
        public static TypeAdapter<User> typeAdapter(Gson gson) {
            return new $AutoValue_Twitter_User.GsonTypeAdapter(gson);
        }

        public abstract long id();
        public abstract String name();

        @SerializedName(value = "screen_name")
        public abstract String screenName();

        @SerializedName(value = "profile_image_url")
        public abstract String profileImageUrl();
    }

    @AutoValue
    public abstract static class Image implements Parcelable {
        public static TypeAdapter<Image> typeAdapter(Gson gson) {
            return new $AutoValue_Twitter_Image.GsonTypeAdapter(gson);
        }

        public abstract String url();

        @SerializedName(value = "display_url")
        public abstract String displayUrl();

        public abstract Sizes sizes();
    }

    @AutoValue
    public abstract static class Sizes implements Parcelable {
        public static TypeAdapter<Sizes> typeAdapter(Gson gson) {
            return new $AutoValue_Twitter_Sizes.GsonTypeAdapter(gson);
        }

        public abstract Large large();

        /**
         * Read from the JSON key midium into the medium accessor.
         */
        @SerializedName(value = "midium")
        public abstract Medium medium();

        public abstract Small small();

        public abstract Thumb thumb();
    }

    /**
     * Thumb, Small, Medium and Large have identical width, height and resize fields but are
     * separate types, so code that handles sizes must treat each type on its own.
     */
    @AutoValue
    public abstract static class Thumb implements Parcelable {
        public static TypeAdapter<Thumb> typeAdapter(Gson gson) {
            return new $AutoValue_Twitter_Thumb.GsonTypeAdapter(gson);
        }

        public abstract int width();

        public abstract int height();

        public abstract String resize();
    }

    @AutoValue
    public abstract static class Small implements Parcelable {
        public static TypeAdapter<Small> typeAdapter(Gson gson) {
            return new $AutoValue_Twitter_Small.GsonTypeAdapter(gson);
        }

        public abstract int width();

        public abstract int height();

        public abstract String resize();
    }

    @AutoValue
    public abstract static class Medium implements Parcelable {
        public static TypeAdapter<Medium> typeAdapter(Gson gson) {
            return new $AutoValue_Twitter_Medium.GsonTypeAdapter(gson);
        }

        public abstract int width();

        public abstract int height();

        public abstract String resize();
    }

    @AutoValue
    public abstract static class Large implements Parcelable {
        public static TypeAdapter<Large> typeAdapter(Gson gson) {
            return new $AutoValue_Twitter_Large.GsonTypeAdapter(gson);
        }

        public abstract int width();

        public abstract int height();

        public abstract String resize();
    }
}
