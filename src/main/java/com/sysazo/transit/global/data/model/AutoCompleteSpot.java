/*
 * Models a spot autocomplete response that is read and written through Gson and passed between
 * components as Parcelable. The response holds a list of items. Each item has a code, a name, a
 * coordinate, a category list and a node id, and each category carries a MultiLang name of up to
 * three language strings. Each abstract type offers a static typeAdapter factory that wraps a
 * given Gson instance. Item.convert turns one item into a MultiLangNode, choosing its category
 * code with getLongetCategory and passing both coordinates through CoordinateConverter.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

import app.util.CoordinateConverter;

/**
 * Model class : spot auto complete
 */
@AutoValue
public abstract class AutoCompleteSpot implements Parcelable {

    abstract public List<Item> items();

    public static TypeAdapter typeAdapter(final Gson gson) {
        return new $AutoValue_AutoCompleteSpot.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class Item implements Parcelable {
        abstract public String code();

        abstract public Name name();

        abstract public Coordinate coord();

        abstract public List<Category> categories();

        @SerializedName("node_id")
        abstract public String nodeId();

        /**
         * Builds a MultiLangNode from this item's three name parts. It passes longitude and then
         * latitude, each run through CoordinateConverter. Next comes the code of the longest-coded
         * category, or an empty string when there is none, then the id argument, then this item's
         * own code. getLongetCategory runs twice: once for the null test and once to read the
         * code.
         */
        public MultiLangNode convert(String id) {
            return MultiLangNode.create("dummy_id",
                    name().mainName(),
                    name().subName(),
                    name().enName(),
                    CoordinateConverter.convert(coord().lon()),
                    CoordinateConverter.convert(coord().lat()),
                    null == getLongetCategory() ? "" : getLongetCategory().code(),
                    id,
                    code());

        }

        /**
         * Returns the category with the longest code, or null when the list is null, is empty or
         * has no non-empty code. Codes that are null or empty are skipped. Because the test is a
         * strict greater-than, the first of several equal-length codes wins, so codes "AB", "",
         * "CDE", "FGH" give the "CDE" category.
         */
        public Category getLongetCategory() {
            Category result = null;
            if (null != categories() && !categories().isEmpty()) {
                for (Category category : categories()) {
                    if (!TextUtils.isEmpty(category.code())) {
                        if (null == result ? true : category.code().length() > result.code().length()) {
                            result = category;
                        }
                    }
                }
            }
            return result;
        }

        public static TypeAdapter typeAdapter(final Gson gson) {
            return new $AutoValue_AutoCompleteSpot_Item.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class Name implements Parcelable {
        abstract public String mainName();

        @Nullable
        abstract public String subName();

        @Nullable
        abstract public String enName();

        public static TypeAdapter typeAdapter(final Gson gson) {
            return new $AutoValue_AutoCompleteSpot_Name.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class Coordinate implements Parcelable {
        abstract public double lat();

        abstract public double lon();

        public static TypeAdapter typeAdapter(final Gson gson) {
            return new $AutoValue_AutoCompleteSpot_Coordinate.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class Category implements Parcelable {
        abstract public String code();

        abstract public MultiLang name();

        abstract public String level();

        public static TypeAdapter typeAdapter(final Gson gson) {
            return new $AutoValue_AutoCompleteSpot_Category.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class MultiLang implements Parcelable {
        @Nullable
        public abstract String en();

        @Nullable
        public abstract String ja();

        /**
         * Gson fills this from the "zh-TW" key or from either alternate key, "zh-CN" or "ko". On
         * output only "zh-TW" is written.
         */
        @Nullable
        @SerializedName(value = "zh-TW", alternate = {"zh-CN", "ko"})
        public abstract String other();

        public static TypeAdapter typeAdapter(final Gson gson) {
            return new $AutoValue_AutoCompleteSpot_MultiLang.GsonTypeAdapter(gson);
        }
    }
}
