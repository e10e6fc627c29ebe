/*
 * Describes a feed as a list of Parcelable items. Each item has message text, image size and URL,
 * link details, a creation time and author fields. Both levels supply a Gson adapter through a
 * static typeAdapter factory that takes the caller's Gson instance.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import android.os.Parcelable;

import java.util.List;

public abstract class Facebook implements Parcelable {
    public abstract List<Item> items();

    /**
     * Builds a new adapter around the given Gson on each call. The raw TypeAdapter return type
     * gives callers no compile-time element type.
     */
    public static TypeAdapter typeAdapter(Gson gson) {
        return new $AutoValue_Facebook.GsonTypeAdapter(gson);
    }

    public static abstract class Item implements Parcelable {
        public abstract String id();

        public abstract String message();

        /**
         * Gson reads the JSON key named in SerializedName, such as "image_height", instead of the
         * accessor name. id and message have no annotation, so their keys match the accessor
         * names.
         */
        @SerializedName(value = "image_height")
        public abstract int imageHeight();

        @SerializedName(value = "image_width")
        public abstract int imageWidth();

        @SerializedName(value = "image_url")
        public abstract String imageUrl();

        @SerializedName(value = "link_caption")
        public abstract String linkCaption();

        @SerializedName(value = "link_description")
        public abstract String linkDescription();

        @SerializedName(value = "link_name")
        public abstract String linkName();

        @SerializedName(value = "link_url")
        public abstract String linkUrl();

        @SerializedName(value = "created_at")
        public abstract String createdAt();

        @SerializedName(value = "from_user_id")
        public abstract String fromUserId();

        @SerializedName(value = "from_user_name")
        public abstract String fromUserName();

        /**
         * Adapter for a single item, used for each element of the items list.
         */
        public static TypeAdapter typeAdapter(Gson gson) {
            return new $AutoValue_Facebook_Item.GsonTypeAdapter(gson);
        }
    }
}
