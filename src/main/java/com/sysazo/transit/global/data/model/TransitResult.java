package com.sysazo.transit.global.data.model;

import optional.OptionalValue;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Route search result: id, unit and a list of items, each with a summary, sections and an
 * overview. Identifier, Coordinate and Item also exist under SpotDetail and TransitResultV1 with
 * other fields, so name the outer class when importing.
 */
@AutoValue
public abstract class TransitResult implements Parcelable {

    /**
     * Unit
     */
    @AutoValue
    public abstract static class Unit implements Parcelable {

        /**
         * Five String parameters come before multiple and must follow the order distance, time,
         * currency, datum, coord. A swap between them still compiles.
         */
        public static Unit create(String distance, String time,
                                  String currency, String datum, String coord, float multiple) {
            return new AutoValue_TransitResult_Unit(distance, time, currency, datum, coord, multiple);
        }

        public static TypeAdapter<Unit> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_Unit.GsonTypeAdapter(gson);
        }

        public abstract String distance();
        public abstract String time();
        public abstract String currency();
        public abstract String datum();
        public abstract String coord();
        public abstract float multiple();
    }

    /**
     * These are compared against parsed type strings, which are separate objects, so use equals
     * rather than ==.
     */
    public static final String TYPE_POINT = "point";
    public static final String TYPE_MOVE = "move";

    @AutoValue
    public abstract static class Identifier implements Parcelable {

        /**
         * The name is a MultiLang with en set to an empty string and ja and other set to null.
         * name() is therefore an object, not null, for identifiers made here.
         */
        public static Identifier create(String id) {
            return new AutoValue_TransitResult_Identifier(id, MultiLang.create("", null, null));
        }

        public static TypeAdapter<Identifier> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_Identifier.GsonTypeAdapter(gson);
        }

        public abstract String id();
        public abstract MultiLang name();
    }

    @AutoValue
    public abstract static class MultiLang implements Parcelable {

        public abstract String en();
        public abstract String ja();

        /**
         * other() is filled from whichever of zh-TW, zh-CN or ko the response carries. There is
         * only one slot, so a response with several of these keys keeps just one of them. Writing
         * uses the zh-TW key.
         */
        @SerializedName(value = "zh-TW", alternate = { "zh-CN", "ko" })
        public abstract String other();

        /**
         * Order is en, ja, other; all three are Strings, so a swap compiles.
         */
        public static MultiLang create(String en, String ja, String other) {
            return new AutoValue_TransitResult_MultiLang(en, ja, other);
        }

        public static TypeAdapter<MultiLang> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_MultiLang.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class MainSub implements Parcelable {

        public abstract String en();
        public abstract String main();
        public abstract String sub();

        /**
         * Order is en, main, sub; all three are Strings, so a swap compiles.
         */
        public static MainSub create(String en, String main, String sub) {
            return new AutoValue_TransitResult_MainSub(en, main, sub);
        }

        public static TypeAdapter<MainSub> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_MainSub.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class Link implements Parcelable {

        public static Link create(String linkId) {
            // Only the id comes from the caller. to() gets Identifier.create(""), and every other
            // property is passed null.
            return new AutoValue_TransitResult_Link(linkId, null, null, Identifier.create(""), null, null, null);
        }

        public static TypeAdapter<Link> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_Link.GsonTypeAdapter(gson);
        }

        public abstract String id();
        public abstract MultiLang name();
        public abstract Identifier from();
        public abstract Identifier to();
        public abstract Identifier destination();
        public abstract MainSub way();
        public abstract String direction();
    }

    @AutoValue
    public abstract static class FareBreak implements Parcelable {

        public static TypeAdapter<FareBreak> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_FareBreak.GsonTypeAdapter(gson);
        }

        /**
         * FareBreak uses the same unit_ keys as Fare, but as flags instead of amounts. A missing
         * key and an explicit false read the same, and a key added to one class is not picked up
         * by the other.
         */
        @SerializedName(value = "unit_0")
        public abstract boolean unit0();

        @SerializedName(value = "unit_1")
        public abstract boolean unit1();

        @SerializedName(value = "unit_2")
        public abstract boolean unit2();

        @SerializedName(value = "unit_3")
        public abstract boolean unit3();

        @SerializedName(value = "unit_10")
        public abstract boolean unit10();

        @SerializedName(value = "unit_11")
        public abstract boolean unit11();

        @SerializedName(value = "unit_15")
        public abstract boolean unit15();

        @SerializedName(value = "unit_16")
        public abstract boolean unit16();

        @SerializedName(value = "unit_17")
        public abstract boolean unit17();

        /**
         * 有料特急
         */
        @SerializedName(value = "unit_31")
        public abstract boolean unit31();

        @SerializedName(value = "unit_70")
        public abstract boolean unit70();

        @SerializedName(value = "unit_81")
        public abstract boolean unit81();

        @SerializedName(value = "unit_83")
        public abstract boolean unit83();

        @SerializedName(value = "unit_84")
        public abstract boolean unit84();

        @SerializedName(value = "unit_85")
        public abstract boolean unit85();

        @SerializedName(value = "unit_240")
        public abstract boolean unit240();
    }

    @Keep
    @AutoValue
    public abstract static class Fare implements Parcelable {

        public static TypeAdapter<Fare> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_Fare.GsonTypeAdapter(gson);
        }

        @SerializedName(value = "unit_0")
        public abstract int unit0();

        @SerializedName(value = "unit_1")
        public abstract int unit1();

        @SerializedName(value = "unit_2")
        public abstract int unit2();

        @SerializedName(value = "unit_3")
        public abstract int unit3();

        @SerializedName(value = "unit_10")
        public abstract int unit10();

        @SerializedName(value = "unit_11")
        public abstract int unit11();

        @SerializedName(value = "unit_15")
        public abstract int unit15();

        @SerializedName(value = "unit_16")
        public abstract int unit16();

        @SerializedName(value = "unit_17")
        public abstract int unit17();

        /**
         * 有料特急
         */
        @SerializedName(value = "unit_31")
        public abstract int unit31();

        @SerializedName(value = "unit_70")
        public abstract int unit70();

        @SerializedName(value = "unit_81")
        public abstract int unit81();

        @SerializedName(value = "unit_83")
        public abstract int unit83();

        @SerializedName(value = "unit_84")
        public abstract int unit84();

        @SerializedName(value = "unit_85")
        public abstract int unit85();

        /**
         * This is the only boxed amount, so it can be null when the key is absent. Callers wanting
         * an int should use getUnit240().
         */
        @SerializedName(value = "unit_240")
        public abstract Integer unit240();

        public int getUnit0() {
            return unit0();
        }

        public int getUnit1() {
            return unit1();
        }

        public int getUnit2() {
            return unit2();
        }

        public int getUnit3() {
            return unit3();
        }

        public int getUnit10() {
            return unit10();
        }

        public int getUnit11() {
            return unit11();
        }

        public int getUnit15() {
            return unit15();
        }

        public int getUnit16() {
            return unit16();
        }

        public int getUnit17() {
            return unit17();
        }

        public int getUnit31() {
            return unit31();
        }

        public int getUnit70() {
            return unit70();
        }

        public int getUnit81() {
            return unit81();
        }

        public int getUnit83() {
            return unit83();
        }

        public int getUnit84() {
            return unit84();
        }

        public int getUnit85() {
            return unit85();
        }

        // unit_240 may be absent; falls back to 0
        public int getUnit240() {
            // The map step only passes the value through; orElse does the work. A missing key and
            // an explicit 0 both return 0, and 450 returns 450. Use unit240() to tell them apart.
            return OptionalValue.ofNullable(unit240()).map(value -> value).orElse(0);
        }
    }

    @AutoValue
    public abstract static class Transport implements Parcelable {

        /**
         * Properties that are not among the parameters receive an empty string or null here. A
         * Transport built this way carries no fare or annotation data.
         */
        public static Transport create(String id, MultiLang name, String color, String self, String type,
                                       Identifier company, Identifier destination, List<Link> links) {
            return new AutoValue_TransitResult_Transport(id, name, "", color, "", null, self, type, company, null,
                    destination, links, null, null, null, null, null);
        }

        public static TypeAdapter<Transport> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_Transport.GsonTypeAdapter(gson);
        }

        public abstract String id();
        public abstract MultiLang name();
        public abstract String type();
        public abstract String color();
        public abstract String getoff();
        public abstract String self();
        public abstract Fare fare();
        public abstract Identifier company();
        public abstract Identifier departure();
        public abstract Identifier destination();
        public abstract List<Link> links();
        public abstract List<String> annotations();
        @SerializedName("self_name")
        public abstract MultiLang selfName();
        @SerializedName("fare_detail")
        public abstract List<FareInterval> fareDetail();
        @SerializedName("train_number")
        public abstract String trainNumber();
        @SerializedName("fare_break")
        public abstract FareBreak fareBreak();
        @SerializedName("external_node_info_list")
        public abstract List<ExternalNodeInfo> externalNodeInfoList();
    }

    @AutoValue
    public abstract static class FareInterval implements Parcelable {

        public static TypeAdapter<FareInterval> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_FareInterval.GsonTypeAdapter(gson);
        }

        public abstract String id();
        public abstract int fare();
        public abstract FareNode start();
        public abstract FareNode goal();
        @SerializedName("default_extra_fare")
        public abstract boolean defaultExtraFare();
    }

    @AutoValue
    public abstract static class FareNode implements Parcelable {

        public static TypeAdapter<FareNode> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_FareNode.GsonTypeAdapter(gson);
        }

        @SerializedName("node_id")
        public abstract String nodeId();
        public abstract String name();
    }

    @AutoValue
    public abstract static class Coordinate implements Parcelable {

        /**
         * lon is declared before lat, the reverse of SpotDetail.Coordinate. Any positional
         * construction follows this order.
         */
        public abstract double lon();
        public abstract double lat();

        public static TypeAdapter<Coordinate> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_Coordinate.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class RouteNodeNumber implements Parcelable {

        public static TypeAdapter<RouteNodeNumber> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_RouteNodeNumber.GsonTypeAdapter(gson);
        }

        /**
         * A node can carry several symbol and number pairs on each side. number is kept as text,
         * not as an int.
         */
        public abstract List<NodeNumber> departure();
        public abstract List<NodeNumber> arrival();
    }

    @AutoValue
    public abstract static class NodeNumber implements Parcelable {

        public static TypeAdapter<NodeNumber> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_NodeNumber.GsonTypeAdapter(gson);
        }

        public abstract String symbol();
        public abstract String number();
    }

    @AutoValue
    public abstract static class Section implements Parcelable {

        /**
         * Only the given arguments are real values. Every other int is set to -1, every other
         * boolean to false, and every other object to null. Check for -1 before adding up counts
         * such as stopStationCount; one unset section would otherwise subtract one from the total.
         */
        public static Section create(String type, String move, String direction, int time, boolean indoor,
                                     Transport transport) {
            return new AutoValue_TransitResult_Section(type, null, null, move, null, null, null, null, null, -1, -1,
                    -1, null, direction, null, null, time, -1, indoor, false, false, transport, null, -1, false,
                    null, null, -1, -1, null, null);
        }

        public static TypeAdapter<Section> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_Section.GsonTypeAdapter(gson);
        }

        public abstract String type();
        public abstract MultiLang name();
        public abstract String move();
        public abstract String gateway();
        @SerializedName("start_platform")
        public abstract String startPlatform();
        @SerializedName("goal_platform")
        public abstract String goalPlatform();
        @SerializedName("node_id")
        public abstract String nodeId();
        @SerializedName("start_stop_no")
        public abstract int startStopNo();
        @SerializedName("goal_stop_no")
        public abstract int goalStopNo();
        @SerializedName("stop_no")
        public abstract int stopNo();
        @SerializedName("walk_direction")
        public abstract String walkDirection();
        public abstract String direction();
        @SerializedName("from_time")
        public abstract String fromTime();
        @SerializedName("to_time")
        public abstract String toTime();
        public abstract int time();
        public abstract int distance();
        public abstract boolean indoor();
        public abstract boolean outdoor();
        @SerializedName("provisional_timetable")
        public abstract boolean provisionalTimetable();
        public abstract Transport transport();
        public abstract Fare fare();
        /**
         * The JSON key starts with an underscore, "_method", while the getter is method().
         */
        @SerializedName("_method")
        public abstract int method();
        @SerializedName("next_transit")
        public abstract boolean nextTransit();
        @SerializedName("node_types")
        public abstract List<String> nodeTypes();
        @SerializedName("train_id")
        public abstract String trainId();
        @SerializedName("transit_count")
        public abstract int transitCount();
        @SerializedName("stop_station_count")
        public abstract int stopStationCount();
        @SerializedName("spot_code")
        public abstract String spotCode();
        public abstract RouteNodeNumber routeNodeNumber();
        public abstract Coordinate coord();
        @SerializedName("line_name")
        public abstract MultiLang lineName();
    }

    @AutoValue
    public abstract static class Move implements Parcelable {

        /**
         * Only time is taken from the caller. fromTime, toTime and fare are passed null, and
         * transitCount is set to -1.
         */
        public static Move create(int time) {
            return new AutoValue_TransitResult_Move(null, null, -1, time, null);
        }

        public static TypeAdapter<Move> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_Move.GsonTypeAdapter(gson);
        }

        @SerializedName("from_time")
        public abstract String fromTime();
        @SerializedName("to_time")
        public abstract String toTime();
        @SerializedName("transit_count")
        public abstract int transitCount();
        public abstract int time();
        public abstract Fare fare();
    }

    @AutoValue
    public abstract static class Summary implements Parcelable {

        /**
         * Order is id, no, routeId, start, goal, move. start and goal are both Sections, so
         * swapping them compiles.
         */
        public static Summary create(String id, int no, String routeId, Section start, Section goal, Move move) {
            return new AutoValue_TransitResult_Summary(id, no, routeId, start, goal, move);
        }

        public static TypeAdapter<Summary> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_Summary.GsonTypeAdapter(gson);
        }

        public abstract String id();
        public abstract int no();
        /**
         * routeId is deprecated but is still parsed from route_id and still a create parameter, so
         * removing it changes every create call.
         */
        @Deprecated
        @SerializedName(value = "route_id")
        public abstract String routeId();
        public abstract Section start();
        public abstract Section goal();
        public abstract Move move();
    }

    @AutoValue
    public abstract static class ExternalNodeInfo implements Parcelable {

        public static TypeAdapter<ExternalNodeInfo> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_ExternalNodeInfo.GsonTypeAdapter(gson);
        }

        /**
         * Every field here is a String, including outbound_date and reservation_link. Nothing in
         * this class parses or checks them.
         */
        @SerializedName(value = "button_text")
        public abstract String buttonText();
        @SerializedName(value = "button_sub_text")
        public abstract String buttonSubText();
        @SerializedName(value = "dep_node_id")
        public abstract String depNodeId();
        @SerializedName(value = "arv_node_id")
        public abstract String arvNodeId();
        public abstract String licensor();
        @SerializedName(value = "outbound_date")
        public abstract String outboundDate();
        @SerializedName(value = "reservation_link")
        public abstract String reservationLink();
        @SerializedName(value = "log_info")
        public abstract String logInfo();
    }

    @AutoValue
    public abstract static class Overview implements Parcelable {

        public static TypeAdapter<Overview> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_Overview.GsonTypeAdapter(gson);
        }

        /**
         * This is the same external_node_info_list key as Transport.externalNodeInfoList. The list
         * can appear at route level here and also per transport.
         */
        @SerializedName(value = "external_node_info_list")
        public abstract List<ExternalNodeInfo> externalNodeInfoList();
    }

    @AutoValue
    public abstract static class Item implements Parcelable {

        public static Item create(Summary summary, List<Section> sections, Overview overview) {
            return new AutoValue_TransitResult_Item(summary, sections, overview);
        }

        public static TypeAdapter<Item> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_Item.GsonTypeAdapter(gson);
        }

        public abstract Summary summary();
        public abstract List<Section> sections();
        public abstract Overview overview();
    }

    /**
     * The return type is the generated AutoValue_TransitResult, not TransitResult, so callers
     * holding the result see the generated class.
     */
    public static AutoValue_TransitResult create(String id, Unit unit, List<Item> items) {
        return new AutoValue_TransitResult(id, unit, items);
    }

    public static TypeAdapter<TransitResult> typeAdapter(Gson gson) {
        return new $AutoValue_TransitResult.GsonTypeAdapter(gson);
    }

    public abstract String id();
    public abstract Unit unit();
    public abstract List<Item> items();
}
