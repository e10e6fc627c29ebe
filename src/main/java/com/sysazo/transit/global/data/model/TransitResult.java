/*
 * Immutable Parcelable model of a route-search result: a TransitResult holds an id, a Unit
 * describing measurement units and a list of Item routes. Each Item is made of a Summary, a list
 * of Section steps and an Overview. Sections point to Transport records, which in turn carry Link,
 * Identifier, Fare, FareBreak, FareInterval and ExternalNodeInfo values, while MultiLang holds
 * names in several languages. Each AutoValue type has a static typeAdapter so Gson can parse the
 * nested JSON. Many also offer a Builder or a create factory for assembling values in code; each
 * Builder collects values until build passes them all to the AutoValue constructor.
 */
package com.sysazo.transit.global.data.model;

import com.annimon.stream.Optional;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@AutoValue
public abstract class TransitResult implements Parcelable {
    /**
     * Builds a TransitResult field by field; fields left unset keep their default (null, 0 or false).
     */
    public static Builder builder() {
        // Returns a fresh Builder on each call, so values set on one builder never show up in
        // another.
        return new Builder();
    }

    /**
     * Plain mutable holder: each setter overwrites one field and returns this for chaining, and
     * the last value set before build wins.
     */
    public static final class Builder {
        private String id = null;
        private TransitResult.Unit unit = null;
        private List<TransitResult.Item> items = null;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUnit(TransitResult.Unit unit) {
            this.unit = unit;
            return this;
        }

        public Builder setItems(List<TransitResult.Item> items) {
            this.items = items;
            return this;
        }

        /**
         * Hands the three fields to the AutoValue constructor as they are; build can be called
         * again after more setters, and each call makes a new TransitResult.
         */
        public TransitResult build() {
            return new AutoValue_TransitResult(id, unit, items);
        }
    }


    /**
     * Unit
     */
    @AutoValue
    public abstract static class Unit implements Parcelable {
        /**
         * Builds a Unit field by field; fields left unset keep their default (null, 0 or false).
         */
        public static Builder builder() {
            return new Builder();
        }

        /**
         * Unit's builder; setting a field twice keeps only the second value, and build reads all
         * six fields at the moment it is called.
         */
        public static final class Builder {
            private String datum = null;
            private String coord = null;
            private String distance = null;
            private String time = null;
            private String currency = null;
            /**
             * Primitive float, so a Unit built without setMultiple carries 0f rather than an
             * absent value.
             */
            private float multiple = 0f;

            public Builder setDatum(String datum) {
                this.datum = datum;
                return this;
            }

            public Builder setCoord(String coord) {
                this.coord = coord;
                return this;
            }

            public Builder setDistance(String distance) {
                this.distance = distance;
                return this;
            }

            public Builder setTime(String time) {
                this.time = time;
                return this;
            }

            public Builder setCurrency(String currency) {
                this.currency = currency;
                return this;
            }

            public Builder setMultiple(float multiple) {
                this.multiple = multiple;
                return this;
            }

            public Unit build() {
                return new AutoValue_TransitResult_Unit(datum, coord, distance, time, currency, multiple);
            }
        }


        /**
         * One-call alternative to the Builder for all six Unit values, with the float multiple
         * last in its parameter list.
         */
        public static Unit create(String distance, String time,
                                  String currency, String datum, String coord, float multiple) {
            return new AutoValue_TransitResult_Unit(datum, coord, distance, time, currency, multiple);
        }

        public static TypeAdapter<Unit> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_Unit.GsonTypeAdapter(gson);
        }

        /**
         * Every Unit value except multiple is a raw String, with no parsing or validation in this
         * class.
         */
        public abstract String distance();
        public abstract String time();
        public abstract String currency();
        public abstract String datum();
        public abstract String coord();
        public abstract float multiple();
    }

    /**
     * Shared literal values: TransitResultV1 declares the same two constants, and its Move.type()
     * documents point and move.
     */
    public static final String TYPE_POINT = "point";
    public static final String TYPE_MOVE = "move";

    @AutoValue
    public abstract static class Identifier implements Parcelable {
        /**
         * Builds a Identifier field by field; fields left unset keep their default (null, 0 or false).
         */
        public static Builder builder() {
            return new Builder();
        }

        /**
         * Builder for Identifier with two fields, an id string and a MultiLang name.
         */
        public static final class Builder {
            private String id = null;
            private TransitResult.MultiLang name = null;

            public Builder setId(String id) {
                this.id = id;
                return this;
            }

            public Builder setName(TransitResult.MultiLang name) {
                this.name = name;
                return this;
            }

            public Identifier build() {
                return new AutoValue_TransitResult_Identifier(id, name);
            }
        }


        /**
         * Builds an Identifier from an id alone. name becomes MultiLang.create with an empty
         * English string and null ja and other, so create("X1") gives id X1 with that name object.
         */
        public static Identifier create(String id) {
            return new AutoValue_TransitResult_Identifier(id, MultiLang.create("", null, null));
        }

        public static TypeAdapter<Identifier> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_Identifier.GsonTypeAdapter(gson);
        }

        /**
         * Identifier is the reference type for Transport company, departure and destination, and
         * for Link from, to and destination.
         */
        public abstract String id();
        public abstract MultiLang name();
    }

    /**
     * Name text held per language: separate en and ja fields plus one shared field for the other
     * languages.
     */
    @AutoValue
    public abstract static class MultiLang implements Parcelable {
        /**
         * Builds a MultiLang field by field; fields left unset keep their default (null, 0 or false).
         */
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String en = null;
            private String ja = null;
            private String other = null;

            public Builder setEn(String en) {
                this.en = en;
                return this;
            }

            public Builder setJa(String ja) {
                this.ja = ja;
                return this;
            }

            public Builder setOther(String other) {
                this.other = other;
                return this;
            }

            public MultiLang build() {
                return new AutoValue_TransitResult_MultiLang(en, ja, other);
            }
        }


        public abstract String en();
        public abstract String ja();

        /**
         * Gson reads this property from any of zh-TW, zh-CN or ko and writes it under zh-TW.
         * Because there is one field, a single value is kept for all three languages.
         */
        @SerializedName(value = "zh-TW", alternate = { "zh-CN", "ko" })
        public abstract String other();

        /**
         * Arguments go to en, ja and other in the same order as Builder.build; Identifier.create
         * calls this to fill in a name.
         */
        public static MultiLang create(String en, String ja, String other) {
            return new AutoValue_TransitResult_MultiLang(en, ja, other);
        }

        public static TypeAdapter<MultiLang> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_MultiLang.GsonTypeAdapter(gson);
        }
    }

    /**
     * Name split into main and sub text plus an English string; it has no Builder, so code builds
     * it only through create.
     */
    @AutoValue
    public abstract static class MainSub implements Parcelable {

        public abstract String en();
        public abstract String main();
        public abstract String sub();

        public static MainSub create(String en, String main, String sub) {
            return new AutoValue_TransitResult_MainSub(main, sub, en);
        }

        public static TypeAdapter<MainSub> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_MainSub.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class Link implements Parcelable {
        /**
         * Builds a Link field by field; fields left unset keep their default (null, 0 or false).
         */
        public static Builder builder() {
            return new Builder();
        }

        /**
         * Link builder holding seven values; destination, from and to are Identifier references,
         * and way is a MainSub.
         */
        public static final class Builder {
            private String id = null;
            private MultiLang name = null;
            private String direction = null;
            private Identifier destination = null;
            private Identifier from = null;
            private Identifier to = null;
            private MainSub way = null;

            public Builder setId(String id) {
                this.id = id;
                return this;
            }

            public Builder setName(MultiLang name) {
                this.name = name;
                return this;
            }

            public Builder setDirection(String direction) {
                this.direction = direction;
                return this;
            }

            public Builder setDestination(Identifier destination) {
                this.destination = destination;
                return this;
            }

            public Builder setFrom(Identifier from) {
                this.from = from;
                return this;
            }

            public Builder setTo(Identifier to) {
                this.to = to;
                return this;
            }

            public Builder setWay(MainSub way) {
                this.way = way;
                return this;
            }

            /**
             * Passes all seven collected values to the constructor in one call.
             */
            public Link build() {
                return new AutoValue_TransitResult_Link(id, name, direction, destination, from, to, way);
            }
        }


        /**
         * Builds a Link from an id alone. Every other argument is null except one Identifier made
         * by Identifier.create with an empty id.
         */
        public static Link create(String linkId) {
            return new AutoValue_TransitResult_Link(linkId, null, null, Identifier.create(""), null, null, null);
        }

        public static TypeAdapter<Link> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_Link.GsonTypeAdapter(gson);
        }

        /**
         * Link accessors: name is a MultiLang, while direction stays a plain String.
         */
        public abstract String id();
        public abstract MultiLang name();
        public abstract Identifier from();
        public abstract Identifier to();
        public abstract Identifier destination();
        public abstract MainSub way();
        public abstract String direction();
    }

    /**
     * One boolean per fare unit, read from unit_N keys. All sixteen keys, unit_0 through unit_240,
     * match those of Fare, so a flag and an amount can be paired by unit number.
     */
    @AutoValue
    public abstract static class FareBreak implements Parcelable {

        public static TypeAdapter<FareBreak> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_FareBreak.GsonTypeAdapter(gson);
        }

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
         * Only unit240 is a boxed Integer, so unlike the other fifteen units it can hold null;
         * getUnit240 turns it into a plain int.
         */
        @SerializedName(value = "unit_240")
        public abstract Integer unit240();

        /**
         * Getter-named copy of unit0(). Each getUnitN below returns its unitN value the same way,
         * with no conversion except in getUnit240.
         */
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
            // Trace: a unit240 of 350 gives an Optional of 350, the identity map keeps it, and 350
            // is unboxed. A null gives an empty Optional, so orElse supplies 0.
            return Optional.ofNullable(unit240()).map(value -> value).orElse(0);
        }
    }

    @AutoValue
    public abstract static class Transport implements Parcelable {
        /**
         * Builds a Transport field by field; fields left unset keep their default (null, 0 or false).
         */
        public static Builder builder() {
            return new Builder();
        }

        /**
         * Transport builder with seventeen fields, all reference types, so every field left unset
         * stays null.
         */
        public static final class Builder {
            private String id = null;
            private MultiLang name = null;
            private String type = null;
            private String color = null;
            private String self = null;
            private MultiLang selfName = null;
            private String trainNumber = null;
            private String getoff = null;
            private Identifier company = null;
            private Identifier departure = null;
            private Identifier destination = null;
            private List<Link> links = null;
            private List<String> annotations = null;
            private Fare fare = null;
            private FareBreak fareBreak = null;
            private List<FareInterval> fareDetail = null;
            private List<ExternalNodeInfo> externalNodeInfoList = null;

            public Builder setId(String id) {
                this.id = id;
                return this;
            }

            public Builder setName(MultiLang name) {
                this.name = name;
                return this;
            }

            public Builder setType(String type) {
                this.type = type;
                return this;
            }

            public Builder setColor(String color) {
                this.color = color;
                return this;
            }

            public Builder setSelf(String self) {
                this.self = self;
                return this;
            }

            public Builder setSelfName(MultiLang selfName) {
                this.selfName = selfName;
                return this;
            }

            public Builder setTrainNumber(String trainNumber) {
                this.trainNumber = trainNumber;
                return this;
            }

            public Builder setGetoff(String getoff) {
                this.getoff = getoff;
                return this;
            }

            public Builder setCompany(Identifier company) {
                this.company = company;
                return this;
            }

            public Builder setDeparture(Identifier departure) {
                this.departure = departure;
                return this;
            }

            public Builder setDestination(Identifier destination) {
                this.destination = destination;
                return this;
            }

            public Builder setLinks(List<Link> links) {
                this.links = links;
                return this;
            }

            public Builder setAnnotations(List<String> annotations) {
                this.annotations = annotations;
                return this;
            }

            public Builder setFare(Fare fare) {
                this.fare = fare;
                return this;
            }

            public Builder setFareBreak(FareBreak fareBreak) {
                this.fareBreak = fareBreak;
                return this;
            }

            public Builder setFareDetail(List<FareInterval> fareDetail) {
                this.fareDetail = fareDetail;
                return this;
            }

            public Builder setExternalNodeInfoList(List<ExternalNodeInfo> externalNodeInfoList) {
                this.externalNodeInfoList = externalNodeInfoList;
                return this;
            }

            public Transport build() {
                // Passes all seventeen values in one call. A new Transport property needs a new
                // Builder field, setter and argument here, or the call no longer matches the
                // constructor.
                return new AutoValue_TransitResult_Transport(id, name, type, color, self, selfName, trainNumber, getoff, company, departure, destination, links, annotations, fare, fareBreak, fareDetail, externalNodeInfoList);
            }
        }


        /**
         * Eight-value factory. Of the fields it does not take, two String fields receive empty
         * strings and the rest receive null, whereas the Builder leaves all of them null.
         */
        public static Transport create(String id, MultiLang name, String color, String self, String type,
                                       Identifier company, Identifier destination, List<Link> links) {
            return new AutoValue_TransitResult_Transport(id, name, type, color, self, null, "", "", company, null,
                    destination, links, null, null, null, null, null);
        }

        public static TypeAdapter<Transport> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_Transport.GsonTypeAdapter(gson);
        }

        /**
         * The string fields type, color, getoff and self get no parsing here; fare is the per-unit
         * Fare table described above.
         */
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
        /**
         * From here down, snake_case keys map self_name, fare_detail, train_number, fare_break and
         * external_node_info_list onto camelCase accessors.
         */
        @SerializedName("self_name")
        public abstract MultiLang selfName();
        @SerializedName("fare_detail")
        public abstract List<FareInterval> fareDetail();
        @SerializedName("train_number")
        public abstract String trainNumber();
        @SerializedName("fare_break")
        public abstract FareBreak fareBreak();
        /**
         * Same key and element type as Overview.externalNodeInfoList, so ExternalNodeInfo entries
         * can appear per transport and per route item.
         */
        @SerializedName("external_node_info_list")
        public abstract List<ExternalNodeInfo> externalNodeInfoList();
    }

    /**
     * Pairs a whole-number fare with start and goal FareNode values; Transport.fareDetail holds a
     * list of these.
     */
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

    /**
     * Stop reference inside a fare interval: a node_id plus a plain-string name rather than a
     * MultiLang.
     */
    @AutoValue
    public abstract static class FareNode implements Parcelable {

        public static TypeAdapter<FareNode> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_FareNode.GsonTypeAdapter(gson);
        }

        @SerializedName("node_id")
        public abstract String nodeId();
        public abstract String name();
    }

    /**
     * lon is declared before lat, the reverse of SpotDetail.Coordinate; Section.coord uses this
     * type.
     */
    @AutoValue
    public abstract static class Coordinate implements Parcelable {

        public abstract double lon();
        public abstract double lat();

        public static TypeAdapter<Coordinate> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_Coordinate.GsonTypeAdapter(gson);
        }
    }

    /**
     * Departure and arrival NodeNumber lists for a step, reached through Section.routeNodeNumber.
     */
    @AutoValue
    public abstract static class RouteNodeNumber implements Parcelable {

        public static TypeAdapter<RouteNodeNumber> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_RouteNodeNumber.GsonTypeAdapter(gson);
        }

        public abstract List<NodeNumber> departure();
        public abstract List<NodeNumber> arrival();
    }

    /**
     * symbol and number are both strings, so a number with leading zeros or letters is kept
     * exactly as given.
     */
    @AutoValue
    public abstract static class NodeNumber implements Parcelable {

        public static TypeAdapter<NodeNumber> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_NodeNumber.GsonTypeAdapter(gson);
        }

        public abstract String symbol();
        public abstract String number();
    }

    /**
     * One step of a route; Item.sections lists these, and Summary.start and Summary.goal reuse the
     * same type.
     */
    @AutoValue
    public abstract static class Section implements Parcelable {
        /**
         * Builds a Section field by field; fields left unset keep their default (null, 0 or false).
         */
        public static Builder builder() {
            return new Builder();
        }

        /**
         * Section builder with thirty-one fields, covering both stop data and movement data.
         */
        public static final class Builder {
            private String type = null;
            private Coordinate coord = null;
            private MultiLang name = null;
            private String nodeId = null;
            private String spotCode = null;
            private List<String> nodeTypes = null;
            private String gateway = null;
            private String startPlatform = null;
            private String goalPlatform = null;
            /**
             * Ints in this Builder start at 0, while Section.create passes -1 for the ints it does
             * not take, so an unset count differs between the two paths.
             */
            private int stopNo = 0;
            private int startStopNo = 0;
            private int goalStopNo = 0;
            private RouteNodeNumber routeNodeNumber = null;
            private String move = null;
            private String fromTime = null;
            private String toTime = null;
            private int time = 0;
            private int distance = 0;
            private boolean nextTransit = false;
            private boolean outdoor = false;
            private boolean indoor = false;
            private Transport transport = null;
            private MultiLang lineName = null;
            private int method = 0;
            private boolean provisionalTimetable = false;
            private String walkDirection = null;
            private String trainId = null;
            private int transitCount = 0;
            private int stopStationCount = 0;
            private Fare fare = null;
            private String direction = null;

            public Builder setType(String type) {
                this.type = type;
                return this;
            }

            public Builder setCoord(Coordinate coord) {
                this.coord = coord;
                return this;
            }

            public Builder setName(MultiLang name) {
                this.name = name;
                return this;
            }

            public Builder setNodeId(String nodeId) {
                this.nodeId = nodeId;
                return this;
            }

            public Builder setSpotCode(String spotCode) {
                this.spotCode = spotCode;
                return this;
            }

            public Builder setNodeTypes(List<String> nodeTypes) {
                this.nodeTypes = nodeTypes;
                return this;
            }

            public Builder setGateway(String gateway) {
                this.gateway = gateway;
                return this;
            }

            public Builder setStartPlatform(String startPlatform) {
                this.startPlatform = startPlatform;
                return this;
            }

            public Builder setGoalPlatform(String goalPlatform) {
                this.goalPlatform = goalPlatform;
                return this;
            }

            public Builder setStopNo(int stopNo) {
                this.stopNo = stopNo;
                return this;
            }

            public Builder setStartStopNo(int startStopNo) {
                this.startStopNo = startStopNo;
                return this;
            }

            public Builder setGoalStopNo(int goalStopNo) {
                this.goalStopNo = goalStopNo;
                return this;
            }

            public Builder setRouteNodeNumber(RouteNodeNumber routeNodeNumber) {
                this.routeNodeNumber = routeNodeNumber;
                return this;
            }

            public Builder setMove(String move) {
                this.move = move;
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

            public Builder setTime(int time) {
                this.time = time;
                return this;
            }

            public Builder setDistance(int distance) {
                this.distance = distance;
                return this;
            }

            public Builder setNextTransit(boolean nextTransit) {
                this.nextTransit = nextTransit;
                return this;
            }

            public Builder setOutdoor(boolean outdoor) {
                this.outdoor = outdoor;
                return this;
            }

            public Builder setIndoor(boolean indoor) {
                this.indoor = indoor;
                return this;
            }

            public Builder setTransport(Transport transport) {
                this.transport = transport;
                return this;
            }

            public Builder setLineName(MultiLang lineName) {
                this.lineName = lineName;
                return this;
            }

            public Builder setMethod(int method) {
                this.method = method;
                return this;
            }

            public Builder setProvisionalTimetable(boolean provisionalTimetable) {
                this.provisionalTimetable = provisionalTimetable;
                return this;
            }

            public Builder setWalkDirection(String walkDirection) {
                this.walkDirection = walkDirection;
                return this;
            }

            public Builder setTrainId(String trainId) {
                this.trainId = trainId;
                return this;
            }

            public Builder setTransitCount(int transitCount) {
                this.transitCount = transitCount;
                return this;
            }

            public Builder setStopStationCount(int stopStationCount) {
                this.stopStationCount = stopStationCount;
                return this;
            }

            public Builder setFare(Fare fare) {
                this.fare = fare;
                return this;
            }

            public Builder setDirection(String direction) {
                this.direction = direction;
                return this;
            }

            public Section build() {
                // Passes all thirty-one values in one call. A new Section property needs a Builder
                // field, setter and argument here to keep the call matching the constructor.
                return new AutoValue_TransitResult_Section(type, coord, name, nodeId, spotCode, nodeTypes, gateway, startPlatform, goalPlatform, stopNo, startStopNo, goalStopNo, routeNodeNumber, move, fromTime, toTime, time, distance, nextTransit, outdoor, indoor, transport, lineName, method, provisionalTimetable, walkDirection, trainId, transitCount, stopStationCount, fare, direction);
            }
        }


        /**
         * Six-value factory: the remaining ints get -1, the remaining booleans get false and the
         * remaining object fields get null.
         */
        public static Section create(String type, String move, String direction, int time, boolean indoor,
                                     Transport transport) {
            return new AutoValue_TransitResult_Section(type, null, null, null, null, null, null, null, null, -1, -1,
                    -1, null, move, null, null, time, -1, false, false, indoor, transport, null, -1, false,
                    null, null, -1, -1, null, direction);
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
        /**
         * time and distance are ints, while fromTime and toTime stay strings.
         */
        public abstract int time();
        public abstract int distance();
        public abstract boolean indoor();
        public abstract boolean outdoor();
        @SerializedName("provisional_timetable")
        public abstract boolean provisionalTimetable();
        public abstract Transport transport();
        public abstract Fare fare();
        /**
         * The JSON key has a leading underscore, _method, and its value is read as an int.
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

    /**
     * Totals for a route: start and end time strings, duration, transfer count and a Fare table;
     * Summary.move holds one.
     */
    @AutoValue
    public abstract static class Move implements Parcelable {
        /**
         * Builds a Move field by field; fields left unset keep their default (null, 0 or false).
         */
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String fromTime = null;
            private String toTime = null;
            /**
             * Both ints start at 0 here, while Move.create uses -1 for the int it does not take.
             */
            private int time = 0;
            private int transitCount = 0;
            private Fare fare = null;

            public Builder setFromTime(String fromTime) {
                this.fromTime = fromTime;
                return this;
            }

            public Builder setToTime(String toTime) {
                this.toTime = toTime;
                return this;
            }

            public Builder setTime(int time) {
                this.time = time;
                return this;
            }

            public Builder setTransitCount(int transitCount) {
                this.transitCount = transitCount;
                return this;
            }

            public Builder setFare(Fare fare) {
                this.fare = fare;
                return this;
            }

            public Move build() {
                return new AutoValue_TransitResult_Move(fromTime, toTime, time, transitCount, fare);
            }
        }


        /**
         * Builds a Move with just time; the other int gets -1, and the two strings and fare get
         * null.
         */
        public static Move create(int time) {
            return new AutoValue_TransitResult_Move(null, null, time, -1, null);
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

    /**
     * Header of one route item: an id, an int number, a deprecated route id, start and goal
     * Sections, and the Move totals.
     */
    @AutoValue
    public abstract static class Summary implements Parcelable {
        /**
         * Builds a Summary field by field; fields left unset keep their default (null, 0 or false).
         */
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String id = null;
            private int no = 0;
            private String routeId = null;
            private Section start = null;
            private Section goal = null;
            private Move move = null;

            public Builder setId(String id) {
                this.id = id;
                return this;
            }

            public Builder setNo(int no) {
                this.no = no;
                return this;
            }

            public Builder setRouteId(String routeId) {
                this.routeId = routeId;
                return this;
            }

            public Builder setStart(Section start) {
                this.start = start;
                return this;
            }

            public Builder setGoal(Section goal) {
                this.goal = goal;
                return this;
            }

            public Builder setMove(Move move) {
                this.move = move;
                return this;
            }

            public Summary build() {
                return new AutoValue_TransitResult_Summary(id, no, routeId, start, goal, move);
            }
        }


        /**
         * Takes the same six arguments in the same order as Builder.build, so both give equal
         * Summary values for equal inputs.
         */
        public static Summary create(String id, int no, String routeId, Section start, Section goal, Move move) {
            return new AutoValue_TransitResult_Summary(id, no, routeId, start, goal, move);
        }

        public static TypeAdapter<Summary> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_Summary.GsonTypeAdapter(gson);
        }

        public abstract String id();
        public abstract int no();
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

    /**
     * Holds only an external_node_info_list for a whole route item, the same key Transport uses
     * for a single transport.
     */
    @AutoValue
    public abstract static class Overview implements Parcelable {

        public static TypeAdapter<Overview> typeAdapter(Gson gson) {
            return new $AutoValue_TransitResult_Overview.GsonTypeAdapter(gson);
        }

        @SerializedName(value = "external_node_info_list")
        public abstract List<ExternalNodeInfo> externalNodeInfoList();
    }

    @AutoValue
    public abstract static class Item implements Parcelable {
        /**
         * Builds a Item field by field; fields left unset keep their default (null, 0 or false).
         */
        public static Builder builder() {
            return new Builder();
        }

        /**
         * Item builder for the summary, section list and overview of one route.
         */
        public static final class Builder {
            private TransitResult.Summary summary = null;
            private List<TransitResult.Section> sections = null;
            private TransitResult.Overview overview = null;

            public Builder setSummary(TransitResult.Summary summary) {
                this.summary = summary;
                return this;
            }

            public Builder setSections(List<TransitResult.Section> sections) {
                this.sections = sections;
                return this;
            }

            public Builder setOverview(TransitResult.Overview overview) {
                this.overview = overview;
                return this;
            }

            public Item build() {
                return new AutoValue_TransitResult_Item(summary, sections, overview);
            }
        }


        /**
         * Same three arguments in the same order as Builder.build.
         */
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
     * Declared to return AutoValue_TransitResult rather than TransitResult, so callers get the
     * concrete class; it makes the same constructor call as Builder.build.
     */
    public static AutoValue_TransitResult create(String id, Unit unit, List<Item> items) {
        return new AutoValue_TransitResult(id, unit, items);
    }

    /**
     * Adapter for the root result; each nested type supplies its own adapter through its
     * typeAdapter method.
     */
    public static TypeAdapter<TransitResult> typeAdapter(Gson gson) {
        return new $AutoValue_TransitResult.GsonTypeAdapter(gson);
    }

    /**
     * Root accessors: the id, the one Unit for the whole result, and the route Items.
     */
    public abstract String id();
    public abstract Unit unit();
    public abstract List<Item> items();
}
