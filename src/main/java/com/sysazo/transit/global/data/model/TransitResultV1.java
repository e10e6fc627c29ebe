/*
 * Immutable model of a route-search option response: a list of Item routes, each pairing a Summary
 * with a list of Section steps. The Summary carries start and goal node ids and names plus a Move
 * with times, duration and transfer count. Compared with TransitResult, names are plain strings
 * instead of MultiLang, and each Section holds its operation, link, company and destination as
 * flat string fields. All five types have a Builder, a create factory and a Gson typeAdapter, and
 * their create factories make the same constructor calls as their builders.
 */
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
     * Builds a TransitResultV1 field by field; fields left unset keep their default (null, 0 or false).
     */
    public static Builder builder() {
        // Each call returns a new Builder, so separate results never share builder state.
        return new Builder();
    }

    /**
     * Root builder with a single items field; build can be called repeatedly, and each call makes
     * a new instance.
     */
    public static final class Builder {
        private List<TransitResultV1.Item> items = null;

        public Builder setItems(List<TransitResultV1.Item> items) {
            this.items = items;
            return this;
        }

        public TransitResultV1 build() {
            return new AutoValue_TransitResultV1(items);
        }
    }


    /**
     * The point and move values documented for Move.type(); TransitResult declares the same pair.
     */
    public static final String TYPE_POINT = "point";
    public static final String TYPE_MOVE = "move";

    /**
     * Makes the same constructor call as builder().setItems(items).build().
     */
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
        /**
         * Builds a Item field by field; fields left unset keep their default (null, 0 or false).
         */
        public static Builder builder() {
            return new Builder();
        }

        /**
         * Item builder for one Summary and its Section list.
         */
        public static final class Builder {
            private TransitResultV1.Summary summary = null;
            private List<TransitResultV1.Section> sections = null;

            public Builder setSummary(TransitResultV1.Summary summary) {
                this.summary = summary;
                return this;
            }

            public Builder setSections(List<TransitResultV1.Section> sections) {
                this.sections = sections;
                return this;
            }

            public Item build() {
                return new AutoValue_TransitResultV1_Item(summary, sections);
            }
        }


        /**
         * Same argument order as Builder.build, so both give equal Items for equal inputs.
         */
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
         * Builds a Summary field by field; fields left unset keep their default (null, 0 or false).
         */
        public static Builder builder() {
            return new Builder();
        }

        /**
         * Summary builder; setters can be called in any order because build reads the fields only
         * at the end.
         */
        public static final class Builder {
            private String start = null;
            private String startName = null;
            private String goal = null;
            private String goalName = null;
            private TransitResultV1.Move move = null;

            public Builder setStart(String start) {
                this.start = start;
                return this;
            }

            public Builder setStartName(String startName) {
                this.startName = startName;
                return this;
            }

            public Builder setGoal(String goal) {
                this.goal = goal;
                return this;
            }

            public Builder setGoalName(String goalName) {
                this.goalName = goalName;
                return this;
            }

            public Builder setMove(TransitResultV1.Move move) {
                this.move = move;
                return this;
            }

            public Summary build() {
                return new AutoValue_TransitResultV1_Summary(start, startName, goal, goalName, move);
            }
        }


        /**
         * Takes its parameters goal-first but passes them to the constructor in the same
         * start-first order as Builder.build. So create(g, gn, s, sn, m) and
         * builder().setStart(s).setStartName(sn).setGoal(g).setGoalName(gn).setMove(m).build()
         * make the same constructor call.
         */
        public static Summary create(String goal, String goalName, String start, String startName, Move move) {
            return new AutoValue_TransitResultV1_Summary(start, startName, goal, goalName, move);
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
         * Builds a Move field by field; fields left unset keep their default (null, 0 or false).
         */
        public static Builder builder() {
            return new Builder();
        }

        /**
         * Move builder; transitCount and time start at 0 when not set.
         */
        public static final class Builder {
            private String type = null;
            private int transitCount = 0;
            private int time = 0;
            private String fromTime = null;
            private String toTime = null;

            public Builder setType(String type) {
                this.type = type;
                return this;
            }

            public Builder setTransitCount(int transitCount) {
                this.transitCount = transitCount;
                return this;
            }

            public Builder setTime(int time) {
                this.time = time;
                return this;
            }

            public Builder setFromTime(String fromTime) {
                this.fromTime = fromTime;
                return this;
            }

            public Builder setToTime(String toTime) {
                this.toTime = toTime;
                return this;
            }

            public Move build() {
                return new AutoValue_TransitResultV1_Move(type, transitCount, time, fromTime, toTime);
            }
        }


        /**
         * Takes fromTime, time, transitCount, toTime and type, but passes them in the type-first
         * order Builder.build uses. So create(f, t, n, to, ty) and
         * builder().setType(ty).setTransitCount(n).setTime(t).setFromTime(f).setToTime(to).build()
         * make the same constructor call.
         */
        public static Move create(String fromTime, int time, int transitCount, String toTime, String type) {
            return new AutoValue_TransitResultV1_Move(type, transitCount, time, fromTime, toTime);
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
     * Flat step record whose operation, link, company and destination are plain string fields
     * rather than nested objects; unlike the other four types here, it does not implement
     * Parcelable.
     */
    @AutoValue
    public abstract static class Section {
        /**
         * Builds a Section field by field; fields left unset keep their default (null, 0 or false).
         */
        public static Builder builder() {
            return new Builder();
        }

        /**
         * Section builder with fifteen fields; time is the only primitive and defaults to 0.
         */
        public static final class Builder {
            private String type = null;
            private String nodeId = null;
            private String nodeName = null;
            private String move = null;
            private int time = 0;
            private String fromTime = null;
            private String toTime = null;
            private String operationId = null;
            private String operationName = null;
            private String linkId = null;
            private String linkName = null;
            private String companyId = null;
            private String destinationNodeId = null;
            private String destinationNodeName = null;
            private String chFlag = null;

            public Builder setType(String type) {
                this.type = type;
                return this;
            }

            public Builder setNodeId(String nodeId) {
                this.nodeId = nodeId;
                return this;
            }

            public Builder setNodeName(String nodeName) {
                this.nodeName = nodeName;
                return this;
            }

            public Builder setMove(String move) {
                this.move = move;
                return this;
            }

            public Builder setTime(int time) {
                this.time = time;
                return this;
            }

            public Builder setFromTime(String fromTime) {
                this.fromTime = fromTime;
                return this;
            }

            public Builder setToTime(String toTime) {
                this.toTime = toTime;
                return this;
            }

            public Builder setOperationId(String operationId) {
                this.operationId = operationId;
                return this;
            }

            public Builder setOperationName(String operationName) {
                this.operationName = operationName;
                return this;
            }

            public Builder setLinkId(String linkId) {
                this.linkId = linkId;
                return this;
            }

            public Builder setLinkName(String linkName) {
                this.linkName = linkName;
                return this;
            }

            public Builder setCompanyId(String companyId) {
                this.companyId = companyId;
                return this;
            }

            public Builder setDestinationNodeId(String destinationNodeId) {
                this.destinationNodeId = destinationNodeId;
                return this;
            }

            public Builder setDestinationNodeName(String destinationNodeName) {
                this.destinationNodeName = destinationNodeName;
                return this;
            }

            public Builder setChFlag(String chFlag) {
                this.chFlag = chFlag;
                return this;
            }

            public Section build() {
                // Passes all fifteen values in one call, so a new Section property needs a field,
                // a setter and an argument here.
                return new AutoValue_TransitResultV1_Section(type, nodeId, nodeName, move, time, fromTime, toTime, operationId, operationName, linkId, linkName, companyId, destinationNodeId, destinationNodeName, chFlag);
            }
        }


        /**
         * Six-value factory that passes its arguments in Builder.build order. The nine strings it
         * does not take, such as nodeId and linkId, are set to null.
         */
        public static Section create(String operationId, String type, String move, int time, String fromTime, String toTime) {
            return new AutoValue_TransitResultV1_Section(type, null, null, move, time, fromTime, toTime, operationId, null, null, null, null, null, null, null);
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
