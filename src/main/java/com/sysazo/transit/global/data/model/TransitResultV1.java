package com.sysazo.transit.global.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import android.os.Parcelable;

import java.util.List;

/**
 * TransitResultModel (経路探索オプションAPI)
 */
@AutoValue
public abstract class TransitResultV1 implements Parcelable {

    /**
     * Same literals as TransitResult.TYPE_POINT and TYPE_MOVE. Per Move.type(), point means
     * passing through or walking and move means travel by vehicle. Compare with equals.
     */
    public static final String TYPE_POINT = "point";
    public static final String TYPE_MOVE = "move";

    public static TransitResultV1 create(List<Item> items) {
        return new AutoValue_TransitResultV1(items);
    }

    public static TypeAdapter<TransitResultV1> typeAdapter(Gson gson) {
        return new $AutoValue_TransitResultV1.GsonTypeAdapter(gson);
    }

    /**
     * items
     */
    public abstract List<Item> items();

    @AutoValue
    public abstract static class Item implements Parcelable {

        public static Item create(Summary summary, List<Section> sections) {
            return new AutoValue_TransitResultV1_Item(summary, sections);
        }

        public static TypeAdapter<Item> typeAdapter(Gson gson){
            return new $AutoValue_TransitResultV1_Item.GsonTypeAdapter(gson);
        }

        public abstract Summary summary();
        public abstract List<Section> sections();
    }

    @AutoValue
    public abstract static class Summary implements Parcelable {

        /**
         * goal comes before start, each as an ID followed by a name. All four are Strings, so
         * create(goalId, goalName, startId, startName, move) must keep that order because a swap
         * compiles.
         */
        public static Summary create(String goal, String goalName, String start, String startName, Move move) {
            return new AutoValue_TransitResultV1_Summary(goal, goalName, start, startName, move);
        }

        public static TypeAdapter<Summary> typeAdapter(Gson gson){
            return new $AutoValue_TransitResultV1_Summary.GsonTypeAdapter(gson);
        }

        /**
         * 到着のノードID
         */
        public abstract String goal();

        /**
         * 到着のノード名
         */
        @SerializedName(value = "goal_name")
        public abstract String goalName();

        /**
         * 出発のノードID
         */
        public abstract String start();

        /**
         * 出発のノード名
         */
        @SerializedName(value = "start_name")
        public abstract String startName();

        /**
         * 移動の要約情報
         */
        public abstract Move move();
    }

    @AutoValue
    public abstract static class Move implements Parcelable {

        /**
         * time and transitCount are adjacent ints, and toTime and type are adjacent Strings.
         * Swapping either pair compiles but fills the wrong fields.
         */
        public static Move create(String fromTime, int time, int transitCount, String toTime, String type) {
            return new AutoValue_TransitResultV1_Move(fromTime, time, transitCount, toTime, type);
        }

        public static TypeAdapter<Move> typeAdapter(Gson gson){
            return new $AutoValue_TransitResultV1_Move.GsonTypeAdapter(gson);
        }

        /**
         * 出発時刻
         */
        @SerializedName(value = "from_time")
        public abstract String fromTime();

        /**
         * 所要時間
         */
        public abstract int time();

        /**
         * 乗り換え回数
         */
        @SerializedName(value = "transit_count")
        public abstract int transitCount();

        /**
         * 到着時刻
         */
        @SerializedName(value = "to_time")
        public abstract String toTime();

        /**
         * 移動種別(point：通過／徒歩、move：乗り物での移動)
         */
        public abstract String type();
    }

    /**
     * Unlike the other nested types, Section is not Parcelable. Its adapter is therefore
     * referenced on AutoValue_TransitResultV1_Section rather than a $AutoValue_ class, and adding
     * another extension changes which generated class holds it.
     */
    @AutoValue
    public abstract static class Section {

        /**
         * Only the six given values are set; all other properties are passed null.
         */
        public static Section create(String operationId, String type, String move, int time, String fromTime, String toTime) {
            return new AutoValue_TransitResultV1_Section(operationId, type, null, move, time, null, null, fromTime, null, null, null, null, toTime, null, null);
        }

        public static TypeAdapter<Section> typeAdapter(Gson gson){
            return new AutoValue_TransitResultV1_Section.GsonTypeAdapter(gson);
        }

        /**
         * 運行情報ID
         */
        @SerializedName(value = "operation_id")
        public abstract String operationId();

        /**
         * 運行情報名
         */
        @SerializedName(value = "operation_name")
        public abstract String operationName();

        /**
         * 道路リンクID
         */
        @SerializedName(value = "link_id")
        public abstract String linkId();

        /**
         * 道路リンクID名
         */
        @SerializedName(value = "link_name")
        public abstract String linkName();

        /**
         * 運行企業
         */
        @SerializedName(value = "company_id")
        public abstract String companyId();

        /**
         * ノードID
         */
        @SerializedName(value = "node_id")
        public abstract String nodeId();

        /**
         * ノード名
         */
        @SerializedName(value = "node_name")
        public abstract String nodeName();

        /**
         * 次の目的ノードID
         */
        @SerializedName(value = "destination_node_id")
        public abstract String destinationNodeId();

        /**
         * 次の目的ノード名
         */
        @SerializedName(value = "destination_node_name")
        public abstract String destinationNodeName();

        /**
         * 交通種別
         */
        public abstract String type();

        /**
         * 移動方向
         */
        public abstract String move();

        /**
         * 所要時間
         */
        public abstract int time();

        /**
         * 出発時刻
         */
        @SerializedName(value = "from_time")
        public abstract String fromTime();

        /**
         * 到着時刻
         */
        @SerializedName(value = "to_time")
        public abstract String toTime();

        /**
         * 車内通過フラグ
         */
        @SerializedName(value = "ch_flag")
        public abstract String chFlag();
    }
}
