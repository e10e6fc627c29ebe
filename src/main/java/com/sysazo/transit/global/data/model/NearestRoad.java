/*
 * Models a road-snapping response: a list of snapped points, each with a latitude/longitude
 * location, the index of the input point it came from and a place id. Parsing goes through
 * AutoValue-generated Gson adapters. No accessor carries @SerializedName, so the JSON keys follow
 * the accessor names, such as snappedPoints and originalIndex.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class NearestRoad implements Parcelable {

    @AutoValue
    public static abstract class Location implements Parcelable {
        public abstract double latitude();

        public abstract double longitude();

        public static TypeAdapter<Location> typeAdapter(Gson gson) {
            return new $AutoValue_NearestRoad_Location.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class SnappedPoint implements Parcelable {
        public abstract Location location();

        public abstract int originalIndex();

        public abstract String placeId();

        public static TypeAdapter<SnappedPoint> typeAdapter(Gson gson) {
            return new $AutoValue_NearestRoad_SnappedPoint.GsonTypeAdapter(gson);
        }
    }

    public abstract List<SnappedPoint> snappedPoints();

    public static TypeAdapter<NearestRoad> typeAdapter(Gson gson) {
        return new $AutoValue_NearestRoad.GsonTypeAdapter(gson);
    }
}
