/*
 * Holds one section of a transit route result as an immutable value. The constructor takes all
 * thirty-one properties and stores each in a final field, and each accessor returns its field
 * unchanged. Only type is required: every other reference property may be null, and every
 * primitive keeps whatever value was passed. Several accessors carry Gson SerializedName
 * annotations that declare snake_case JSON keys. toString, equals and hashCode all walk the same
 * fields in declaration order, so sections with equal properties compare equal and hash alike,
 * even across different TransitResult.Section implementations.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Abstract, so instances exist only through a concrete subclass calling the package-private
 * constructor; nothing here goes beyond storing values and the value semantics built on them.
 */
abstract class $$AutoValue_TransitResult_Section extends TransitResult.Section {

    /**
     * Never null once constructed, because the constructor rejects null; equals and hashCode call
     * methods on it directly with no null check.
     */
    private final String type;
    private final TransitResult.Coordinate coord;
    private final TransitResult.MultiLang name;
    private final String nodeId;
    private final String spotCode;
    /**
     * Holds the exact list reference passed in, and nodeTypes() returns that same list. equals and
     * hashCode use List equality, so element order matters: two sections listing the same node
     * types in a different order are not equal.
     */
    private final List<String> nodeTypes;
    private final String gateway;
    private final String startPlatform;
    private final String goalPlatform;
    private final int stopNo;
    private final int startStopNo;
    private final int goalStopNo;
    private final TransitResult.RouteNodeNumber routeNodeNumber;
    private final String move;
    private final String fromTime;
    private final String toTime;
    private final int time;
    private final int distance;
    private final boolean nextTransit;
    private final boolean outdoor;
    private final boolean indoor;
    private final TransitResult.Transport transport;
    private final TransitResult.MultiLang lineName;
    private final int method;
    private final boolean provisionalTimetable;
    private final String walkDirection;
    private final String trainId;
    private final int transitCount;
    private final int stopStationCount;
    private final TransitResult.Fare fare;
    private final String direction;

    /**
     * Assigns every argument to its field in parameter order. A null type throws
     * NullPointerException with the message "Null type" before any field is set, and no object is
     * produced. Nulls in any other reference parameter are accepted as they are.
     */
    $$AutoValue_TransitResult_Section(
            String type,
            TransitResult.Coordinate coord,
            TransitResult.MultiLang name,
            String nodeId,
            String spotCode,
            List<String> nodeTypes,
            String gateway,
            String startPlatform,
            String goalPlatform,
            int stopNo,
            int startStopNo,
            int goalStopNo,
            TransitResult.RouteNodeNumber routeNodeNumber,
            String move,
            String fromTime,
            String toTime,
            int time,
            int distance,
            boolean nextTransit,
            boolean outdoor,
            boolean indoor,
            TransitResult.Transport transport,
            TransitResult.MultiLang lineName,
            int method,
            boolean provisionalTimetable,
            String walkDirection,
            String trainId,
            int transitCount,
            int stopStationCount,
            TransitResult.Fare fare,
            String direction) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.coord = coord;
        this.name = name;
        this.nodeId = nodeId;
        this.spotCode = spotCode;
        this.nodeTypes = nodeTypes;
        this.gateway = gateway;
        this.startPlatform = startPlatform;
        this.goalPlatform = goalPlatform;
        this.stopNo = stopNo;
        this.startStopNo = startStopNo;
        this.goalStopNo = goalStopNo;
        this.routeNodeNumber = routeNodeNumber;
        this.move = move;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.time = time;
        this.distance = distance;
        this.nextTransit = nextTransit;
        this.outdoor = outdoor;
        this.indoor = indoor;
        this.transport = transport;
        this.lineName = lineName;
        this.method = method;
        this.provisionalTimetable = provisionalTimetable;
        this.walkDirection = walkDirection;
        this.trainId = trainId;
        this.transitCount = transitCount;
        this.stopStationCount = stopStationCount;
        this.fare = fare;
        this.direction = direction;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public TransitResult.Coordinate coord() {
        return coord;
    }

    @Override
    public TransitResult.MultiLang name() {
        return name;
    }

    /**
     * Each SerializedName here declares the JSON key for its property, in this case node_id.
     * Accessors without the annotation, such as type, coord and gateway, declare no key of their
     * own.
     */
    @SerializedName("node_id")
    @Override
    public String nodeId() {
        return nodeId;
    }

    @SerializedName("spot_code")
    @Override
    public String spotCode() {
        return spotCode;
    }

    @SerializedName("node_types")
    @Override
    public List<String> nodeTypes() {
        return nodeTypes;
    }

    @Override
    public String gateway() {
        return gateway;
    }

    @SerializedName("start_platform")
    @Override
    public String startPlatform() {
        return startPlatform;
    }

    @SerializedName("goal_platform")
    @Override
    public String goalPlatform() {
        return goalPlatform;
    }

    @SerializedName("stop_no")
    @Override
    public int stopNo() {
        return stopNo;
    }

    @SerializedName("start_stop_no")
    @Override
    public int startStopNo() {
        return startStopNo;
    }

    @SerializedName("goal_stop_no")
    @Override
    public int goalStopNo() {
        return goalStopNo;
    }

    @Override
    public TransitResult.RouteNodeNumber routeNodeNumber() {
        return routeNodeNumber;
    }

    @Override
    public String move() {
        return move;
    }

    @SerializedName("from_time")
    @Override
    public String fromTime() {
        return fromTime;
    }

    @SerializedName("to_time")
    @Override
    public String toTime() {
        return toTime;
    }

    @Override
    public int time() {
        return time;
    }

    @Override
    public int distance() {
        return distance;
    }

    @SerializedName("next_transit")
    @Override
    public boolean nextTransit() {
        return nextTransit;
    }

    @Override
    public boolean outdoor() {
        return outdoor;
    }

    @Override
    public boolean indoor() {
        return indoor;
    }

    @Override
    public TransitResult.Transport transport() {
        return transport;
    }

    @SerializedName("line_name")
    @Override
    public TransitResult.MultiLang lineName() {
        return lineName;
    }

    /**
     * The declared key is _method, with a leading underscore, unlike the other keys here. Editing
     * it changes which JSON key maps to method.
     */
    @SerializedName("_method")
    @Override
    public int method() {
        return method;
    }

    @SerializedName("provisional_timetable")
    @Override
    public boolean provisionalTimetable() {
        return provisionalTimetable;
    }

    @SerializedName("walk_direction")
    @Override
    public String walkDirection() {
        return walkDirection;
    }

    @SerializedName("train_id")
    @Override
    public String trainId() {
        return trainId;
    }

    @SerializedName("transit_count")
    @Override
    public int transitCount() {
        return transitCount;
    }

    @SerializedName("stop_station_count")
    @Override
    public int stopStationCount() {
        return stopStationCount;
    }

    @Override
    public TransitResult.Fare fare() {
        return fare;
    }

    @Override
    public String direction() {
        return direction;
    }

    /**
     * Prints every property as name=value in declaration order. Null references appear as the text
     * null through string concatenation, and nested objects such as coord, transport and fare
     * print through their own toString.
     */
    @Override
    public String toString() {
        return "Section{"
                + "type=" + type + ", "
                + "coord=" + coord + ", "
                + "name=" + name + ", "
                + "nodeId=" + nodeId + ", "
                + "spotCode=" + spotCode + ", "
                + "nodeTypes=" + nodeTypes + ", "
                + "gateway=" + gateway + ", "
                + "startPlatform=" + startPlatform + ", "
                + "goalPlatform=" + goalPlatform + ", "
                + "stopNo=" + stopNo + ", "
                + "startStopNo=" + startStopNo + ", "
                + "goalStopNo=" + goalStopNo + ", "
                + "routeNodeNumber=" + routeNodeNumber + ", "
                + "move=" + move + ", "
                + "fromTime=" + fromTime + ", "
                + "toTime=" + toTime + ", "
                + "time=" + time + ", "
                + "distance=" + distance + ", "
                + "nextTransit=" + nextTransit + ", "
                + "outdoor=" + outdoor + ", "
                + "indoor=" + indoor + ", "
                + "transport=" + transport + ", "
                + "lineName=" + lineName + ", "
                + "method=" + method + ", "
                + "provisionalTimetable=" + provisionalTimetable + ", "
                + "walkDirection=" + walkDirection + ", "
                + "trainId=" + trainId + ", "
                + "transitCount=" + transitCount + ", "
                + "stopStationCount=" + stopStationCount + ", "
                + "fare=" + fare + ", "
                + "direction=" + direction
                + "}";
    }

    /**
     * Accepts any TransitResult.Section, not only this class, and reads the other object's values
     * through its accessors. Reference properties other than type use a null-safe test in which
     * two nulls count as equal. type is compared directly because the constructor rules out null.
     * The && chain stops at the first property that differs.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut that returns true at once instead of comparing all thirty-one
        // properties.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) skips this branch and returns false rather
        // than throwing.
        if (o instanceof TransitResult.Section) {
            TransitResult.Section that = (TransitResult.Section) o;
            return (this.type.equals(that.type()))
                    && ((this.coord == null) ? (that.coord() == null) : this.coord.equals(that.coord()))
                    && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.nodeId == null) ? (that.nodeId() == null) : this.nodeId.equals(that.nodeId()))
                    && ((this.spotCode == null) ? (that.spotCode() == null) : this.spotCode.equals(that.spotCode()))
                    && ((this.nodeTypes == null) ? (that.nodeTypes() == null) : this.nodeTypes.equals(that.nodeTypes()))
                    && ((this.gateway == null) ? (that.gateway() == null) : this.gateway.equals(that.gateway()))
                    && ((this.startPlatform == null) ? (that.startPlatform() == null) : this.startPlatform.equals(that.startPlatform()))
                    && ((this.goalPlatform == null) ? (that.goalPlatform() == null) : this.goalPlatform.equals(that.goalPlatform()))
                    && (this.stopNo == that.stopNo())
                    && (this.startStopNo == that.startStopNo())
                    && (this.goalStopNo == that.goalStopNo())
                    && ((this.routeNodeNumber == null) ? (that.routeNodeNumber() == null) : this.routeNodeNumber.equals(that.routeNodeNumber()))
                    && ((this.move == null) ? (that.move() == null) : this.move.equals(that.move()))
                    && ((this.fromTime == null) ? (that.fromTime() == null) : this.fromTime.equals(that.fromTime()))
                    && ((this.toTime == null) ? (that.toTime() == null) : this.toTime.equals(that.toTime()))
                    && (this.time == that.time())
                    && (this.distance == that.distance())
                    && (this.nextTransit == that.nextTransit())
                    && (this.outdoor == that.outdoor())
                    && (this.indoor == that.indoor())
                    && ((this.transport == null) ? (that.transport() == null) : this.transport.equals(that.transport()))
                    && ((this.lineName == null) ? (that.lineName() == null) : this.lineName.equals(that.lineName()))
                    && (this.method == that.method())
                    && (this.provisionalTimetable == that.provisionalTimetable())
                    && ((this.walkDirection == null) ? (that.walkDirection() == null) : this.walkDirection.equals(that.walkDirection()))
                    && ((this.trainId == null) ? (that.trainId() == null) : this.trainId.equals(that.trainId()))
                    && (this.transitCount == that.transitCount())
                    && (this.stopStationCount == that.stopStationCount())
                    && ((this.fare == null) ? (that.fare() == null) : this.fare.equals(that.fare()))
                    && ((this.direction == null) ? (that.direction() == null) : this.direction.equals(that.direction()));
        }
        // Reached for null and for any object that is not a TransitResult.Section.
        return false;
    }

    /**
     * Folds the properties in the same order that equals compares them. For each one it multiplies
     * the running value by 1000003, then XORs in that property's hash. A null reference
     * contributes 0, and a boolean contributes 1231 for true or 1237 for false. Sections that are
     * equal under equals therefore get equal hashes, which HashMap and HashSet rely on.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        // The first step gives 1 * 1000003 = 1000003. Later products soon pass Integer.MAX_VALUE,
        // since 1000003 squared is about 10^12. int overflow wraps without error, so the final
        // hash can be negative.
        h$ *= 1000003;
        // Needs no null guard because type is guaranteed non-null.
        h$ ^= this.type.hashCode();
        h$ *= 1000003;
        h$ ^= (this.coord == null) ? 0 : this.coord.hashCode();
        h$ *= 1000003;
        h$ ^= (this.name == null) ? 0 : this.name.hashCode();
        h$ *= 1000003;
        h$ ^= (this.nodeId == null) ? 0 : this.nodeId.hashCode();
        h$ *= 1000003;
        h$ ^= (this.spotCode == null) ? 0 : this.spotCode.hashCode();
        h$ *= 1000003;
        h$ ^= (this.nodeTypes == null) ? 0 : this.nodeTypes.hashCode();
        h$ *= 1000003;
        h$ ^= (this.gateway == null) ? 0 : this.gateway.hashCode();
        h$ *= 1000003;
        h$ ^= (this.startPlatform == null) ? 0 : this.startPlatform.hashCode();
        h$ *= 1000003;
        h$ ^= (this.goalPlatform == null) ? 0 : this.goalPlatform.hashCode();
        h$ *= 1000003;
        // An int property is XORed in as its own value; for example, a stopNo of 7 contributes 7.
        h$ ^= this.stopNo;
        h$ *= 1000003;
        h$ ^= this.startStopNo;
        h$ *= 1000003;
        h$ ^= this.goalStopNo;
        h$ *= 1000003;
        h$ ^= (this.routeNodeNumber == null) ? 0 : this.routeNodeNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (this.move == null) ? 0 : this.move.hashCode();
        h$ *= 1000003;
        h$ ^= (this.fromTime == null) ? 0 : this.fromTime.hashCode();
        h$ *= 1000003;
        h$ ^= (this.toTime == null) ? 0 : this.toTime.hashCode();
        h$ *= 1000003;
        h$ ^= this.time;
        h$ *= 1000003;
        h$ ^= this.distance;
        h$ *= 1000003;
        // 1231 and 1237 match Boolean.hashCode for true and false, so each flag changes the hash
        // whichever way it is set.
        h$ ^= this.nextTransit ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.outdoor ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.indoor ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (this.transport == null) ? 0 : this.transport.hashCode();
        h$ *= 1000003;
        h$ ^= (this.lineName == null) ? 0 : this.lineName.hashCode();
        h$ *= 1000003;
        h$ ^= this.method;
        h$ *= 1000003;
        h$ ^= this.provisionalTimetable ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (this.walkDirection == null) ? 0 : this.walkDirection.hashCode();
        h$ *= 1000003;
        h$ ^= (this.trainId == null) ? 0 : this.trainId.hashCode();
        h$ *= 1000003;
        h$ ^= this.transitCount;
        h$ *= 1000003;
        h$ ^= this.stopStationCount;
        h$ *= 1000003;
        h$ ^= (this.fare == null) ? 0 : this.fare.hashCode();
        h$ *= 1000003;
        // direction is folded last. Adding a property requires a matching step here, in equals and
        // in toString, each in the same position, to keep the three consistent.
        h$ ^= (this.direction == null) ? 0 : this.direction.hashCode();
        return h$;
    }

}
