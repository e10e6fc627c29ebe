/*
 * Country-level map settings read from JSON with Jackson. @JsonCreator factories build the
 * AutoValue instances from named properties, and @JsonIgnoreProperties lets unknown keys through
 * without error. The root holds a country map and the SelvoNex entries from the selvonex key. Each
 * entry keeps its raw maps and list and offers typed getters that look up fixed keys in them.
 */
package com.sysazo.transit.global.data.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@AutoValue
public abstract class SelvoNexSetting implements Parcelable {

    @JsonIgnoreProperties(ignoreUnknown = true)
    @AutoValue
    public static abstract class SelvoNex implements Parcelable {

        /**
         * Prefix added to the base and rectangle paths. Example: base "jp" gives "tileimages/jp".
         */
        private static final String ROOT = "tileimages/";

        @JsonCreator
        public static SelvoNex create(
                @JsonProperty("name") String name,
                @JsonProperty("icon") String icon,
                @JsonProperty("path") Map<String, String> path,
                @JsonProperty("tile") Map<String, Integer> tile,
                @JsonProperty("center") Map<String, Integer> center,
                @JsonProperty("image_level") List<Integer> imageLevel,
                @JsonProperty("scale") Map<String, Map<String, Double>> scale) {
            return new AutoValue_SelvoNexSetting_SelvoNex(name, icon, path, tile, center, imageLevel, scale);
        }

        public abstract String name();

        public abstract String icon();

        public abstract Map<String, String> path();

        public abstract Map<String, Integer> tile();

        public abstract Map<String, Integer> center();

        public abstract List<Integer> imageLevel();

        public abstract Map<String, Map<String, Double>> scale();

        /**
         * Unboxes the Integer stored under row. If tile() lacks that key, unboxing the null throws
         * NullPointerException, and the same holds for the other int getters below.
         */
        public int tileRow() {
            return tile().get("row");
        }

        public int tileCol() {
            return tile().get("col");
        }

        public int tileSize() {
            return tile().get("size");
        }

        public int centerX() {
            return center().get("x");
        }

        public int centerY() {
            return center().get("y");
        }

        /**
         * Reads the android entry of the scale map and truncates the Double toward zero with
         * intValue, so 2.7 becomes 2. A missing android or default key throws
         * NullPointerException.
         */
        public int scaleDefault() {
            return scale().get("android").get("default").intValue();
        }

        public int scaleMax() {
            return scale().get("android").get("max").intValue();
        }

        public int scaleMin() {
            return scale().get("android").get("min").intValue();
        }

        public String pathBase() {
            return ROOT + path().get("base");
        }

        public String pathRectangle() {
            return ROOT + path().get("rectangle");
        }

        /**
         * Unlike pathBase and pathRectangle, this adds no tileimages/ prefix; it replaces every
         * %image_level% in the file template with level.
         */
        public String pathFile(String level) {
            return path().get("file").replace("%image_level%", level);
        }
    }

    @JsonCreator
    public static SelvoNexSetting create(
            @JsonProperty("country") Map<String, String> country,
            @JsonProperty("selvonex") List<SelvoNex> railMaps) {
        return new AutoValue_SelvoNexSetting(country, railMaps);
    }

    public abstract Map<String, String> country();

    public abstract List<SelvoNex> railMaps();

    /**
     * Returns null when the country map has no code key; countryName behaves the same for name.
     */
    public String countryCode() {
        return country().get("code");
    }

    public String countryName() {
        return country().get("name");
    }
}
