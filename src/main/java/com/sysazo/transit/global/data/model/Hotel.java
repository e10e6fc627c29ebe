/*
 * Immutable hotel search result, parsed from JSON by AutoValue-generated Gson adapters and passed
 * around as a Parcelable. The root holds the hotel items plus a single currency unit. Each item
 * carries categories, coordinates, detail blocks of images and labelled URLs, a provider
 * identifier and a rating. getLongestCategory is the only hand-written logic: it picks one
 * category per hotel by the length of its code.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class Hotel implements Parcelable {

    @AutoValue
    public static abstract class Category implements Parcelable {
        public abstract String code();

        public abstract String level();

        public abstract String name();

        public static TypeAdapter<Category> typeAdapter(Gson gson) {
            return new $AutoValue_Hotel_Category.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Coordinate implements Parcelable {
        public abstract double lat();
        public abstract double lon();
        public static TypeAdapter<Coordinate> typeAdapter(Gson gson) {
            return new $AutoValue_Hotel_Coordinate.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Detail implements Parcelable {
        public abstract List<Image> images();
        /**
         * URLs come as Label entries, each a label, a label_id and a value.
         */
        public abstract List<Label> urls();
        public static TypeAdapter<Detail> typeAdapter(Gson gson) {
            return new $AutoValue_Hotel_Detail.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Identifier implements Parcelable {
        public abstract String id();
        public abstract String name();
        public static TypeAdapter<Identifier> typeAdapter(Gson gson) {
            return new $AutoValue_Hotel_Identifier.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Image implements Parcelable {
        public abstract String caption();
        @SerializedName("label_id")
        public abstract String labelId();
        public abstract String path();
        public static TypeAdapter<Image> typeAdapter(Gson gson) {
            return new $AutoValue_Hotel_Image.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Item implements Parcelable {
        @SerializedName("address_name")
        public abstract String addressName();

        public abstract List<Category> categories();

        public abstract String code();

        public abstract Coordinate coord();

        public abstract String description();

        public abstract List<Detail> details();

        /**
         * Walks the categories in list order and keeps the one whose code string is longest.
         * Because the comparison is strict, a tie keeps the earlier entry. Example: the codes "A",
         * "AB1", "XY2" give "AB1". Returns null when the list is null or empty.
         */
        public Category getLongestCategory() {
            Category longestCategory = null;
            if (categories() != null) {
                for (Category category : categories()) {
                    // The first category is taken without comparing; after that, an entry replaces
                    // it only if its code is strictly longer.
                    if ((longestCategory == null) || (longestCategory.code().length() < category.code().length())) {
                        longestCategory = category;
                    }
                }
            }
            return longestCategory;
        }

        public abstract String name();

        /**
         * Price is kept as a string; the only currency field in this model sits once on the root
         * Unit, not on each item.
         */
        public abstract String price();

        public abstract Identifier provider();

        public abstract double rate();

        public static TypeAdapter<Item> typeAdapter(Gson gson) {
            return new $AutoValue_Hotel_Item.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Label implements Parcelable {
        public abstract String label();
        @SerializedName("label_id")
        public abstract String labelId();
        public abstract String value();
        public static TypeAdapter<Label> typeAdapter(Gson gson) {
            return new $AutoValue_Hotel_Label.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class Unit implements Parcelable {
        public abstract String currency();
        public static TypeAdapter<Unit> typeAdapter(Gson gson) {
            return new $AutoValue_Hotel_Unit.GsonTypeAdapter(gson);
        }
    }

    public abstract List<Item> items();
    public abstract Unit unit();

    public static TypeAdapter<Hotel> typeAdapter(Gson gson) {
        return new $AutoValue_Hotel.GsonTypeAdapter(gson);
    }
}
