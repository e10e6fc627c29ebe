/*
 * Immutable Parcelable model of a spot-detail response: a root list of Item records, each with
 * text fields, a provider Identifier, a Coordinate, Category entries and Detail blocks that group
 * Image and Label lists. Every type is an AutoValue class whose static typeAdapter gives Gson the
 * matching adapter, so a Gson set up with these adapters reads the nested JSON from the root items
 * list down. Image is the only type here with a factory for building values in code.
 */
package com.sysazo.transit.global.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import android.os.Parcelable;

import java.util.List;

@AutoValue
public abstract class SpotDetail implements Parcelable {

    /**
     * Gives Gson the adapter paired with this AutoValue type; every nested type below has its own
     * typeAdapter of the same form, one per class.
     */
    public static TypeAdapter<SpotDetail> typeAdapter(Gson gson) {
        return new $AutoValue_SpotDetail.GsonTypeAdapter(gson);
    }

    /**
     * Top-level list; each Item describes one spot with its code, name, address, position,
     * categories, phone number and detail blocks.
     */
    public abstract List<Item> items();

    /**
     * SpotDetailModel Item
     */
    @AutoValue
    public abstract static class Item implements Parcelable {

        public static TypeAdapter<Item> typeAdapter(Gson gson) {
            return new $AutoValue_SpotDetail_Item.GsonTypeAdapter(gson);
        }

        /**
         * Description for SpotDetail.
         */
        public abstract String description();

        /**
         * Data provider for SpotDetail information.
         */
        public abstract Identifier provider();

        /**
         * SpotDetail Code.
         */
        public abstract String code();

        /**
         * Name of the SpotDetail.
         */
        public abstract String name();

        /**
         * Address of SpotDetail.
         */
        @SerializedName("address_name")
        public abstract String addressName();

        /**
         * Coordinate for SpotDetail.
         */
        public abstract Coordinate coord();

        /**
         * SpotDetail category.
         */
        public abstract List<Category> categories();

        /**
         * SpotDetail Phone Number
         */
        public abstract String phone();

        /**
         * Extra blocks for the spot, each Detail grouping images with text labels and URL labels.
         */
        public abstract List<Detail> details();
    }

    /**
     * Additional Information for SpotDetail
     */
    @AutoValue
    public abstract static class Detail implements Parcelable {

        public static TypeAdapter<Detail> typeAdapter(Gson gson) {
            return new $AutoValue_SpotDetail_Detail.GsonTypeAdapter(gson);
        }

        public abstract List<Image> images();

        /**
         * texts and urls share the Label type, so an entry's role comes only from which of the two
         * lists holds it.
         */
        public abstract List<Label> texts();

        public abstract List<Label> urls();
    }

    @AutoValue
    public abstract static class Label implements Parcelable {

        public static TypeAdapter<Label> typeAdapter(Gson gson) {
            return new $AutoValue_SpotDetail_Label.GsonTypeAdapter(gson);
        }

        /**
         * Label category.
         */
        @SerializedName("label_id")
        public abstract String labelId();

        /**
         * Label Title
         */
        public abstract String label();

        /**
         * Label Value.
         */
        public abstract String value();
    }

    @AutoValue
    public abstract static class Image implements Parcelable {

        /**
         * Builds an Image in code from three strings without going through JSON.
         */
        public static Image create(String caption, String labelId, String path) {
            return new AutoValue_SpotDetail_Image(labelId, caption, path);
        }

        public static TypeAdapter<Image> typeAdapter(Gson gson) {
            return new $AutoValue_SpotDetail_Image.GsonTypeAdapter(gson);
        }

        /**
         * Image caption
         */
        public abstract String caption();

        /**
         * Image Category.
         */
        @SerializedName("label_id")
        public abstract String labelId();

        /**
         * Image URL Path
         */
        public abstract String path();
    }

    @AutoValue
    public abstract static class Category implements Parcelable {

        public static TypeAdapter<Category> typeAdapter(Gson gson) {
            return new $AutoValue_SpotDetail_Category.GsonTypeAdapter(gson);
        }

        /**
         * All three Category values, including level, are strings, so any numeric use of level
         * needs parsing first.
         */
        public abstract String code();
        public abstract String level();
        public abstract String name();
    }

    @AutoValue
    public abstract static class Identifier implements Parcelable {

        public static TypeAdapter<Identifier> typeAdapter(Gson gson) {
            return new $AutoValue_SpotDetail_Identifier.GsonTypeAdapter(gson);
        }

        /**
         * Provider reference: an id with a plain-string name, unlike TransitResult.Identifier,
         * whose name is a MultiLang.
         */
        public abstract String id();
        public abstract String name();
    }

    @AutoValue
    public abstract static class Coordinate implements Parcelable {

        public static TypeAdapter<Coordinate> typeAdapter(Gson gson) {
            return new $AutoValue_SpotDetail_Coordinate.GsonTypeAdapter(gson);
        }

        /**
         * lat is declared before lon here, the reverse of TransitResult.Coordinate.
         */
        public abstract double lat();
        public abstract double lon();
    }
}
