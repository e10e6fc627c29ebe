/*
 * Immutable Parcelable model of a station's placement on a map: its id, a linked spot id, a list
 * of transfer-station ids, one CenterPoint and a list of TapBox areas. Both nested types hold
 * integer map values, and each type exposes its own Gson typeAdapter, so the whole record can be
 * read from one JSON object.
 */
package com.sysazo.transit.global.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import android.os.Parcelable;

import java.util.List;

/**
 * StationPointModel (駅情報座標データ)
 */
@AutoValue
public abstract class StationPoint implements Parcelable {

    /**
     * Gson adapter for the whole station record; CenterPoint and TapBox each supply their own.
     */
    public static TypeAdapter<StationPoint> typeAdapter(Gson gson) {
        return new $AutoValue_StationPoint.GsonTypeAdapter(gson);
    }

    /**
     * Station ID
     */
    public abstract String id();

    /**
     * Spot Identifier
     */
    @SerializedName(value = "spot_id")
    public abstract String spotId();

    /**
     * 乗換可能な駅のIDリスト
     */
    @SerializedName(value = "trans_to_id")
    public abstract List<String> transToId();

    /**
     * 駅のスポット的な情報
     */
    public abstract CenterPoint centerPoint();

    /**
     * タップボックスの情報
     */
    public abstract List<TapBox> tapBox();

    /**
     * Whole-number map position plus a radius, all ints; each station has a single centerPoint.
     */
    @AutoValue
    public abstract static class CenterPoint implements Parcelable {

        public static TypeAdapter<CenterPoint> typeAdapter(Gson gson) {
            return new $AutoValue_StationPoint_CenterPoint.GsonTypeAdapter(gson);
        }

        /**
         * 地図上のX座標
         */
        public abstract int x();

        /**
         * 地図上のY座標
         */
        public abstract int y();

        /**
         * スポットの表記位置調整用の半径
         */
        public abstract int r();
    }

    /**
     * A station holds a list of these, so it can have more than one tappable area, each given by
     * integer x, y, w and h.
     */
    @AutoValue
    public abstract static class TapBox implements Parcelable {

        public static TypeAdapter<TapBox> typeAdapter(Gson gson) {
            return new $AutoValue_StationPoint_TapBox.GsonTypeAdapter(gson);
        }

        /**
         * タップボックスのX座標
         */
        public abstract int x();

        /**
         * タップボックスのY座標
         */
        public abstract int y();

        /**
         * タップボックスの横幅
         */
        public abstract int w();

        /**
         * タップボックスの高さ
         */
        public abstract int h();
    }
}
